/*
 * Shows the device's photo albums as cover-and-name cells and passes the tapped album's name to
 * the listener. The incoming list is filtered once at construction, so the adapter's contents stay
 * fixed for its life.
 */
package photopicker

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yadavshaadi.android.R
import com.zalvara.android.data.parcelable_object.GalleryAlbum

/**
 * The device's photo albums as cover and name cells; a tap opens the album through the listener,
 * by the album's name. Null albums are skipped.
 */
open class AlbumListAdapter(
    albums: List<GalleryAlbum?>?,
    private val context: Context,
    private val listener: AlbumSelectListener?
) : RecyclerView.Adapter<AlbumListAdapter.AlbumViewHolder>() {

    /**
     * A null list gives an empty adapter, and null entries are dropped, so positions count only
     * real albums.
     */
    private val albums: List<GalleryAlbum> = albums?.filterNotNull().orEmpty()

    class AlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.photopicker_album_cover)
        val name: TextView = view.findViewById(R.id.photopicker_album_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_photopicker_album, parent, false)
        return AlbumViewHolder(view)
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = albums[position]
        holder.name.text = album.name
        // A missing cover URI passes null, which clears whatever image a reused holder showed
        // before.
        holder.cover.setImageURI(album.coverUri?.let { Uri.parse(it) })
        holder.itemView.setOnClickListener {
            // An album with no name cannot be opened: the tap does nothing, just as it does when
            // there is no listener.
            album.name?.let { name -> listener?.navigateTo(name) }
        }
    }

    override fun getItemCount(): Int = albums.size
}
