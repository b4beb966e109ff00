package photo

import displayable.DisplayableItem

/**
 * One page of the full-screen photo pager: the photo's address (empty when it has none).
 */
data class PhotoItem(val imageUrl: String) : DisplayableItem
