/*
 * Callback for a date dialog, reporting the chosen year, month and day, or a cancel.
 */
package ui.dialog

interface DateSelectionListener {

    fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)

    fun onDateDialogCancelled()
}
