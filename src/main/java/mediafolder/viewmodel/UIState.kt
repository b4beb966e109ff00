/*
 * Screen state: the folder list, empty until loaded, and a title.
 */
package mediafolder.viewmodel

import gallery.GalleryFolder

data class UIState(
    val items: List<GalleryFolder> = emptyList(),
    val title: String = "Gallery Albums"
)
