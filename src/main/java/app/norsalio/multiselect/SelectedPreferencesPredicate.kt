/*
 * Sends items of type SelectedPreferencePlaceholder to the delegate that binds them as a hidden,
 * zero-size row.
 */
package app.norsalio.multiselect

import app.norsalio.rangeselection.MultipleSelectionItem
import app.norsalio.rangeselection.SelectionType2

internal object SelectedPreferencesPredicate {
    fun matches(
        item: MultipleSelectionItem,
        items: List<MultipleSelectionItem>,
        position: Int
    ): Boolean = item.type is SelectionType2.SelectedPreferencePlaceholder
}
