package card.listener

import gallery.Folder

interface CardListener {
    fun onItemsUpdated(items: List<String>)

    /**
     * action is the folder the member opened.
     */
    fun onActionSelected(action: Folder)
}
