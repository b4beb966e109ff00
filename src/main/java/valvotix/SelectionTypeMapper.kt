/*
 * Maps three listed filter keys to single selection; every other string, including unknown ones,
 * maps to multi selection.
 */
package valvotix

import com.zalvara.kmm.engagement.refine.presentation.mapper.SelectionType

fun String.toSelectionType(): SelectionType {
    return when (this) {
        "search_v3_relevance", "recently_joined",
        "geo_location" -> SelectionType.SingleSelectionType

        else -> SelectionType.MultiSelectionType
    }
}
