package matches.delegates

import displayable.DisplayableItem

/**
 * Represents a [DisplayableItem] rendered by the delegate from [createOtherDelegate]
 */
object OtherItem : DisplayableItem
