package ui.callbacks

/**
 * Interface to provide the basic UI operations.
 */
interface UiCallbacks {
    fun showMessage(message: String)
    /**
     * hide is declared separately from setVisible, so implementers define each.
     */
    fun setVisible(visible: Boolean)
    fun hide()

}
