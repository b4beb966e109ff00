package stackcomponent

import displayable.DisplayableItem

/** A stack child that replaces one of its cards with a newer copy of the same item. */
interface StackItemUpdater {
    fun updateItem(item: DisplayableItem)
}
