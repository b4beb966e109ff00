package matches.delegates

import displayable.DisplayableItem

/**
 * Represents the empty-state row of a matches list.
 */
class EmptyItem : DisplayableItem
