/*
 * Builds an asynchronously diffed list adapter for selectable files, with this RequestManager
 * loading each row's image through a single row delegate.
 */
package app.selectfile

import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ui.delegate.ItemClickListener

fun RequestManager.create(
    itemClickListener: ItemClickListener<SelectableFile>,
    canSelect: () -> Boolean
): AsyncListDifferDelegationAdapter<SelectableFile> {
    // Rows are matched by id and redrawn only when any field differs, so toggling selected on one
    // file rebinds just that row.
    val diffCallback = object : DiffUtil.ItemCallback<SelectableFile>() {
        override fun areItemsTheSame(oldItem: SelectableFile, newItem: SelectableFile): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SelectableFile, newItem: SelectableFile): Boolean {
            return oldItem == newItem
        }
    }
    val delegatesManager = AdapterDelegatesManager<List<SelectableFile>>()
    delegatesManager.addDelegate(selectableFileDelegate(this, itemClickListener, canSelect))
    // Each list submitted to the adapter is diffed against the previous one with this callback
    // before rows update.
    return AsyncListDifferDelegationAdapter(diffCallback, delegatesManager)
}
