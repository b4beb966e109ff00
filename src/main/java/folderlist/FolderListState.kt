/*
 * Loading starts as true, so progress shows before the first page.
 */
package folderlist

import gallery.GalleryFolder

data class FolderListState(
    val items: List<GalleryFolder> = emptyList(),
    val title: String = "Facebook Albums",
    val loading: Boolean = true
)
