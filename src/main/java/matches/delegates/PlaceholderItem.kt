package matches.delegates

import listitem.DisplayableItem

/**
 * Rendered by CarouselDelegate as a placeholder carousel row.
 */
class PlaceholderItem : DisplayableItem
