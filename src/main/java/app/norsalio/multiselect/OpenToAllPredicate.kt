/*
 * Matches multiple-selection items whose display value equals PreferenceLabels.openToAllValue;
 * SelectionPredicate takes every other multiple-selection item, so each such item goes to exactly
 * one delegate.
 */
package app.norsalio.multiselect

import app.norsalio.rangeselection.MultipleSelectionItem
import app.norsalio.rangeselection.SelectionType2
import partner.preference.text.PreferenceLabels

internal object OpenToAllPredicate {
    fun matches(
        item: MultipleSelectionItem,
        items: List<MultipleSelectionItem>,
        position: Int
    ): Boolean = item.type is SelectionType2.MultipleSelection
            && item.displayValue == PreferenceLabels.openToAllValue
}
