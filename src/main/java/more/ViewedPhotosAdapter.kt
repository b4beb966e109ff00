/*
 * Shows a list of ProfileIcon entries as round images, one per item, loaded from each icon's small
 * image. setItems replaces the list and redraws all of it.
 */
package more

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.icons.ProfileIcon
import com.yadavshaadi.android.R
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile

/** The round photos of the profiles already viewed in a More Matches row. */
class ViewedPhotosAdapter : RecyclerView.Adapter<ViewedPhotosAdapter.PhotoViewHolder>() {

    private var profiles: List<ProfileIcon> = emptyList()

    fun setItems(profiles: List<ProfileIcon>) {
        // toList copies the list, so later changes to the caller's list don't show until setItems
        // is called again.
        this.profiles = profiles.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = profiles.size

    /**
     * The item layout's root must be an ImageView, since it is cast directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_viewed_photo, parent, false) as ImageView)

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.photo.loadCircularImageOfProfile(profiles[position].smallImage)
    }

    class PhotoViewHolder(val photo: ImageView) : RecyclerView.ViewHolder(photo)
}
