/*
 * Callback for a list dialog, reporting the chosen item's Long id, or a cancel.
 */
package ui.dialog

interface ItemSelectionListener {

    fun onItemSelected(id: Long)

    fun onDialogCancelled()
}
