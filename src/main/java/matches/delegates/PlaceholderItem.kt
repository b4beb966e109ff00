package matches.delegates

import displayable.DisplayableItem

/**
 * Rendered by CarouselDelegate as a placeholder carousel row.
 * A stateless singleton item. Every reference is the same instance, so equality is identity.
 */
object PlaceholderItem : DisplayableItem
