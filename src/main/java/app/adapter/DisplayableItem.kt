package app.adapter

/** The one DisplayableItem, under the name these callers import. */
typealias DisplayableItem = displayable.DisplayableItem
