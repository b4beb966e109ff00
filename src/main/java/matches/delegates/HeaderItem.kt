package matches.delegates

import displayable.DisplayableItem

/**
 * Represents a [DisplayableItem] rendered by [HeaderDelegate]
 */
class HeaderItem : DisplayableItem
