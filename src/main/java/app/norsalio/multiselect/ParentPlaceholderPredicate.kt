/*
 * Sends items of type SelectionType2.Unspecified to the parent placeholder delegate; items and
 * position are not checked.
 */
package app.norsalio.multiselect

import app.norsalio.rangeselection.MultipleSelectionItem
import app.norsalio.rangeselection.SelectionType2

internal object ParentPlaceholderPredicate {
    fun matches(
        item: MultipleSelectionItem,
        items: List<MultipleSelectionItem>,
        position: Int
    ): Boolean = item.type is SelectionType2.Unspecified
}
