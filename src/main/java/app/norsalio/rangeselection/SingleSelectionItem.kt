/*
 * One selectable row; type defaults to Standard and subTextDisplayValue defaults to null.
 */
package app.norsalio.rangeselection

data class SingleSelectionItem(
    val value: String,
    val displayValue: String,
    val selected: Boolean,
    val type: SelectionType3 = SelectionType3.Standard,
    val subTextDisplayValue: String? = null
)
