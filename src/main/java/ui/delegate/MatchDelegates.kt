/*
 * Builds the gallery folder delegate from its inflater, type check, bind block and LayoutInflater
 * source; the bind block gives each view holder its own ItemBinder.
 */
package ui.delegate

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gallery.GalleryFolder
import dsl.ListAdapterDelegate

fun createDelegate(
    requestManager: RequestManager,
    itemClickListener: ItemClickListener<GalleryFolder>
): AdapterDelegate<List<GalleryFolder>> {
    return ListAdapterDelegate(
        ItemBindingInflater,
        ItemTypePredicate,
        { bind(ItemBinder(requestManager, this, itemClickListener)) },
        LayoutInflaterProvider
    )
}
