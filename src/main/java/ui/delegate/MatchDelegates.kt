package ui.delegate

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gallery.GalleryFolder
import hf.f_2

/**
 * Builds the delegate; the lambda's receiver this is passed to ItemBinder as its binding.
 */
fun createDelegate(
    requestManager: RequestManager,
    itemClickListener: ItemClickListener<GalleryFolder>
): AdapterDelegate<List<GalleryFolder>> {
    return f_2(
        ItemBindingInflater,
        ItemTypePredicate,
        { e0(ItemBinder(requestManager, this, itemClickListener)) },
        LayoutInflaterProvider
    )
}
