package adapter

/**
 * The list item marker that some files import from this package: the same type as
 * displayable.DisplayableItem.
 */
typealias DisplayableItem = displayable.DisplayableItem
