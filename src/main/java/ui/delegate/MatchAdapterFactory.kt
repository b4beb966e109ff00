/*
 * Builds a RecyclerView adapter for gallery folders from the receiving Glide RequestManager. A
 * single delegate renders every row. An AsyncListDiffer works out list changes off the main
 * thread, using the folder ID for identity and whole-item equality for content.
 */
package ui.delegate

import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import gallery.GalleryFolder

fun RequestManager.createAdapterManager(
    itemClickListener: ItemClickListener<GalleryFolder>
): AsyncListDifferDelegationAdapter<GalleryFolder> {
    val diffUtilCallback = object : DiffUtil.ItemCallback<GalleryFolder>() {
        // Rows are matched by folder.folderId, so a folder keeps its row when other fields change.
        override fun areItemsTheSame(oldItem: GalleryFolder, newItem: GalleryFolder): Boolean {
            return oldItem.folder.folderId == newItem.folder.folderId
        }

        // Whole-item equality decides whether a row that keeps its ID is bound again.
        override fun areContentsTheSame(oldItem: GalleryFolder, newItem: GalleryFolder): Boolean {
            return oldItem == newItem
        }
    }

    // Only one delegate is registered, so every item must pass ItemTypePredicate, or the manager
    // finds no delegate for it.
    val delegatesManager = AdapterDelegatesManager<List<GalleryFolder>>()
    delegatesManager.addDelegate(createDelegate(this, itemClickListener))
    return AsyncListDifferDelegationAdapter(diffUtilCallback, delegatesManager)
}
