/*
 * Resolves residency codes to display values through the lookup repository, joins them into one
 * label and pushes it to the listener.
 */
package residency

import app.advancedsearch.repository.SearchLookupRepository
import app.search3.SearchFieldKeys

class ResidencyFormatter(
    private val iResidency: ResidencyListener,
    private val iAdvancedSearchRepo: SearchLookupRepository
) {
    private var residencyText = ""

    fun updateResidency(list: List<String?>?) {

        // A null list, an empty list, or codes that resolve to no display values all give "Doesn't
        // matter". Null codes are removed before the lookup.
        residencyText = if (list != null && list.isNotEmpty()) {
            val residencyList = iAdvancedSearchRepo.getDisplayValueList(
                SearchFieldKeys.residencyStatusKey,
                list.filterNotNull()
            )
            if (residencyList.isNotEmpty()) {
                // Uses the default ", " separator, so the values A and B become "A, B".
                residencyList.joinToString { it.display_value.toString() }
            } else {
                "Doesn't matter"
            }
        } else {
            "Doesn't matter"
        }
        // The listener is called on every update, even when the text has not changed.
        iResidency.showResidency(residencyText)
    }
}
