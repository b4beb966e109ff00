package matches.delegates

import displayable.DisplayableItem

/**
 * A stateless singleton item. Every reference is the same instance, so equality is identity.
 */
object PlaceholderItem : DisplayableItem
