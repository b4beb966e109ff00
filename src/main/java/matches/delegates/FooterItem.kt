package matches.delegates

import displayable.DisplayableItem

/**
 * Represents a [DisplayableItem] rendered by [FooterDelegate]
 */
class FooterItem : DisplayableItem
