/*
 * Holds one income row: its stored value, shown text, selected flag and row type.
 */
package app.norsalio.rangeselection

data class IncomeSelectionItem(
    val value: String,
    val displayValue: String,
    val selected: Boolean,
    val type: SelectionState
)
