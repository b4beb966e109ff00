/*
 * Chooses the filter-empty row: matches an item only when its type is SelectionType2.FilterEmpty.
 */
package app.norsalio.multiselect

import app.norsalio.rangeselection.MultipleSelectionItem
import app.norsalio.rangeselection.SelectionType2

internal object FilterEmptyPredicate {
    fun matches(
        item: MultipleSelectionItem,
        items: List<MultipleSelectionItem>,
        position: Int
    ): Boolean = item.type is SelectionType2.FilterEmpty
}
