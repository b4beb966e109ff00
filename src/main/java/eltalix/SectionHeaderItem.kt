package eltalix

import listitem.DisplayableItem

/**
 *  Inherit form `DisplayableItem`.
 *
 */
interface SectionHeaderItem : DisplayableItem {
    /**
     * This is the data of this sticky header
     */
    val text: String
}
