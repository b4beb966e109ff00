/*
 * List state: Empty, or UpdateUi carrying the selectable items to show.
 */
package app.norsalio.rangeselection

sealed class SelectionListState {
    data class UpdateUi(val loadedData: List<SingleSelectionItem>) : SelectionListState()
    object Empty : SelectionListState()
}
