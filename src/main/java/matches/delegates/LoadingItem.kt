package matches.delegates

import listitem.DisplayableItem

/**
 * Represents a [DisplayableItem] rendered by the delegate from [createMatchesDelegate]
 */
object LoadingItem : DisplayableItem
