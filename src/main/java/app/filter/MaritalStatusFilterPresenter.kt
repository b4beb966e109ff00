/*
 * Builds a comma-joined summary of the selected marital statuses for the callback, and decides
 * from the chosen status strings whether the filter is enabled.
 */
package app.filter

import app.entities.MaritialEntity as MaritalEntity

class MaritalStatusFilterPresenter(private val callback: SummaryCallback) {

    private var selectedSummary: String = "";

    /**
     * Matches exact strings only, so any difference in case or spacing returns false.
     */
    private fun isSpecialStatus(status: String?) : Boolean{
        return when(status) {
            "Divorced",
            "Widowed",
            "Awaiting Divorce",
            "Annulled",
            "Doesn't Matter" -> true
            else -> false
        }
    }

    companion object

    fun updateSummary(list: List<MaritalEntity>?) {
        // A null list sends Doesn't Matter without changing selectedSummary.
        list?.let {
            // Example: entities with display values A and B give "A, B", and an empty list gives
            // Doesn't Matter.
            selectedSummary = if (list.isEmpty()) "Doesn't Matter" else list.joinToString(", ", transform = { it.displayValue })
            callback.onSummaryChanged(selectedSummary)
        } ?: callback.onSummaryChanged("Doesn't Matter")
    }

    fun applyMaritalFilter(marital: List<String>) {
        // Enabled when the list is empty or holds any listed status, so an empty list gives true
        // and a list of only Never Married gives false.
        callback.setFilterEnabled(marital.any {
            isSpecialStatus(it)
        } || marital.isEmpty())
    }
}
