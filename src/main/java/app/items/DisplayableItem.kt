package app.items

/** The one DisplayableItem, under the name these callers import. */
typealias DisplayableItem = displayable.DisplayableItem
