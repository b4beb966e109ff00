package app.norsalio.rangeselection

/**
 * One row of the income selection screen: the value it stands for, the text shown, whether it is
 * chosen, and what choosing it opens (SelectionState).
 */
data class SelectionItem(
    val value: String,
    val displayValue: String,
    val selected: Boolean,
    val type: SelectionState
)
