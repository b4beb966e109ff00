/*
 * Turns a selected children list into comma-joined display values for showSummary, sending Doesn't
 * Matter when the list is empty or null.
 */
package app.filter

import app.entities.ChildrenEntity

class SelectionSummaryPresenter(private val callback: SummaryCallback) {

    private var selectedSummary: String = "";

    companion object

    fun updateSummary(list: List<ChildrenEntity>?) {
        list?.let {
            selectedSummary = if (list.isEmpty()) "Doesn't Matter" else list.joinToString(", ", transform = { it.displayValue })
            callback.showSummary(selectedSummary)
        } ?: callback.showSummary("Doesn't Matter")
    }
}
