package app.common.items

/** The same list item type as [displayable.DisplayableItem], under the name some screens import. */
typealias DisplayableItem = displayable.DisplayableItem
