/*
 * Groups five strings for a range: the selected ends, the bounds and displayText.
 */
package app.norsalio.rangeselection

data class RangeDisplayValues(
    val fromSelectedValue: String,
    val toSelectedValue: String,
    val minValue: String,
    val maxValue: String,
    val displayText: String
)
