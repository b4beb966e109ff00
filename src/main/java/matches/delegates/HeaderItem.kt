package matches.delegates

import listitem.DisplayableItem

/**
 * Represents a [DisplayableItem] rendered by [HeaderDelegate]
 */
class HeaderItem : DisplayableItem
