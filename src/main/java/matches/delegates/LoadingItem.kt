package matches.delegates

import displayable.DisplayableItem

/**
 * Represents a [DisplayableItem] rendered by the delegate from [createMatchesDelegate]
 */
object LoadingItem : DisplayableItem
