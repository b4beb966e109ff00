package app.ui.state

/**
 * Lets UI code query whether an item is currently selected.
 */
interface Selectable {

    /**
     * Returns the selected status
     */
    fun isSelected(): Boolean
}
