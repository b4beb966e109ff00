/*
 * Kinds of MultipleSelectionItem: a placeholder holding chosen items, a choice with optional
 * parent and grandparent values, or an empty-filter marker with its text.
 */
package app.norsalio.rangeselection

sealed class SelectionType2 {
    object Unspecified : SelectionType2()
    object None : SelectionType2()
    data class SelectedPreferencePlaceholder(val selectedLists: List<MultipleSelectionItem>) : SelectionType2()
    data class MultipleSelection(val parentValue: String? = null, val grandParentValue: String? = null) : SelectionType2()
    data class FilterEmpty(val filterText: String, val hasOtherOption: Boolean) : SelectionType2()
}
