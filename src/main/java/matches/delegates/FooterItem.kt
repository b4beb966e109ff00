package matches.delegates

import listitem.DisplayableItem

/**
 * Represents a [DisplayableItem] rendered by [FooterDelegate]
 */
class FooterItem : DisplayableItem
