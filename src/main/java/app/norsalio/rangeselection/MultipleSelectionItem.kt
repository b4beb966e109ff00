/*
 * One multiple-choice entry. Its type defaults to a MultipleSelection with no parent values and
 * its sub text defaults to null, so three arguments are enough to build one.
 */
package app.norsalio.rangeselection

data class MultipleSelectionItem(
    val value: String,
    val displayValue: String,
    val selected: Boolean,
    val type: SelectionType2 = SelectionType2.MultipleSelection(),
    val subTextDisplayValue: String? = null

) {
    override fun toString() =
        "MultipleSelectionItem(" +
            "value=$value, " +
            "displayValue=$displayValue, " +
            "selected=$selected, " +
            "type=$type, " +
            "subTextDisplayValue=$subTextDisplayValue)"

}
