/*
 * Builds the adapter for the full-screen photo pager. A single delegate inflates the full-screen
 * layout for each PhotoItem and loads its image through the given Glide RequestManager, and the
 * list differ compares items by plain equality.
 */
package photo

import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.yadavshaadi.android.R
import displayable.DisplayableItem

/**
 * The pages of the full-screen photo pager: each [PhotoItem] shows its photo whole.
 */
object PhotoDelegates {

    /**
     * Both checks use equality, so two PhotoItems with the same imageUrl are one item. A page
     * whose address changes is treated as one item removed and another inserted, not as one item
     * updated.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<DisplayableItem>() {
        override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean =
            oldItem == newItem
    }

    fun create(requests: RequestManager): AsyncListDifferDelegationAdapter<DisplayableItem> {
        return AsyncListDifferDelegationAdapter(
            diffCallback,
            adapterDelegateLayoutContainer<PhotoItem, DisplayableItem>(R.layout.item_member_photo_full_screen) {
                val image = itemView.findViewById<ImageView>(R.id.member_photo_full_image)
                bind {
                    // fitCenter scales the whole photo to fit inside the view, so no part of it is
                    // cropped.
                    requests.load(item.imageUrl).fitCenter().into(image)
                }
            }
        )
    }
}
