package photopicker

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.yadavshaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo

/**
 * The photos of one album; a tap selects or unselects a photo, up to [maxSelection] photos. The
 * host hears the selected count after each change, and when a tap would pass the limit.
 */
abstract class PhotoSelectionAdapter(
    private val context: Context,
    private val maxSelection: Int,
    private val photos: List<CommonPhotoUploadPojo>
) : RecyclerView.Adapter<PhotoSelectionAdapter.PhotoViewHolder>() {

    /** Selected positions, in the order they were picked. */
    private val selected = LinkedHashSet<Int>()

    abstract fun onSelectionCountChanged(selectedItemCounts: Int)

    abstract fun onMaxSelectionReached()

    /** The selected photos, in the order they were picked. */
    fun getSelectedPhotos(): ArrayList<CommonPhotoUploadPojo> = ArrayList(selected.map { photos[it] })

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.photopicker_photo)
        val check: View = view.findViewById(R.id.photopicker_photo_check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_photopicker_photo, parent, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = photos[position]
        holder.photo.setImageURI(item.path?.let { Uri.parse(it) })
        holder.check.visibility = if (selected.contains(position)) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            toggle(index)
        }
    }

    private fun toggle(index: Int) {
        if (selected.contains(index)) {
            selected.remove(index)
        } else if (selected.size >= maxSelection) {
            onMaxSelectionReached()
            return
        } else {
            selected.add(index)
        }
        notifyItemChanged(index)
        onSelectionCountChanged(selected.size)
    }

    override fun getItemCount(): Int = photos.size
}
