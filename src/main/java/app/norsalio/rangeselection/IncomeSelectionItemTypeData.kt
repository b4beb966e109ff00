/*
 * One option in a currency or income list, with its stored value, shown text and selected flag.
 */
package app.norsalio.rangeselection

data class IncomeSelectionItemTypeData(
    val value: String,
    val displayValue: String,
    val selected: Boolean
) {
    override fun toString() = "IncomeSelectionItemTypeData(" +
        "value=$value, " +
        "displayValue=$displayValue, " +
        "selected=$selected" +
        ")"
}
