package card.listener

import gallery.Folder

interface CardListener {
    fun onItemsUpdated(items: MutableList<String>)

    /**
     * action may be null, so implementations must handle a missing folder.
     */
    fun onActionSelected(action: Folder?)
}
