/*
 * Matches multiple-selection items other than the open-to-all value, the exact opposite of
 * OpenToAllPredicate, so these items bind as plain checkbox rows.
 */
package app.norsalio.multiselect

import app.norsalio.rangeselection.MultipleSelectionItem
import app.norsalio.rangeselection.SelectionType2
import partner.preference.text.PreferenceLabels

internal object SelectionPredicate {
    fun matches(
        item: MultipleSelectionItem,
        items: List<MultipleSelectionItem>,
        position: Int
    ): Boolean = item.type is SelectionType2.MultipleSelection
            && item.displayValue != PreferenceLabels.openToAllValue
}
