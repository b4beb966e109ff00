/*
 * Reacts to typed text: a blank value clears the open-to-all flag, while other text sets it,
 * gathers matching multiple-selection items and passes them with the text to
 * updateOtherSuggestions; both paths repopulate the list before refreshing the UI.
 */
package app.norsalio.rangeselection

internal suspend fun IxbeNorMultipleSelectionViewModel.addSelection(value: String) {
    val currentData = getCurrentDataLoaded()
    if (value.isBlank()) {
        setOpenToAllSelected(false)
        val showOpenToAll = hasNoSelections()
        populateUiList(currentData, showOpenToAll)
    } else {
        setOpenToAllSelected(true)
        // Case-insensitive substring match, so "ber" matches "Berlin".
        val otherSelections = getAllItems().filter {
            it.displayValue.contains(value, ignoreCase = true)
                    && it.type is SelectionType.MultipleSelection
        }
        val showOpenToAll = hasNoSelections()
        populateUiList(currentData, showOpenToAll)
        updateOtherSuggestions(otherSelections, value)
    }
    callUpdateUi()
}
