package ui.delegate

import gallery.GalleryFolder

/**
 * Claims a position for this delegate whenever its item is a GalleryFolder, ignoring the list and
 * index.
 */
internal object ItemTypePredicate : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, index: Int): Boolean {
        return item is GalleryFolder
    }
}
