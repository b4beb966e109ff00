/*
 * Callback for a time dialog, reporting the chosen hour and minute, or a cancel.
 */
package ui.dialog

interface TimeSelectionListener {

    fun onTimeSelected(hour: Int, minute: Int)

    fun onTimeDialogCancelled()
}
