/*
 * Sends items of type SelectionType2.None to the placeholder delegate; only the item's type is
 * checked.
 */
package app.norsalio.multiselect

import app.norsalio.rangeselection.MultipleSelectionItem
import app.norsalio.rangeselection.SelectionType2

internal object PlaceholderPredicate {
    fun matches(
        item: MultipleSelectionItem,
        items: List<MultipleSelectionItem>,
        position: Int
    ): Boolean = item.type is SelectionType2.None
}
