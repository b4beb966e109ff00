package eltalix

import displayable.DisplayableItem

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
