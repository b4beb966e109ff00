/*
 * Toggles one value in the loaded selections and stores the result. A value already present is
 * removed; a new one is added and the list is re-sorted to follow getAllItems order.
 * otherSelections is appended to, not cleared, and for community-location data it replaces the
 * stored selections. The list is then repopulated, offering open-to-all only when otherSelections
 * is empty.
 */
package app.norsalio.rangeselection

import partner.preference.text.PreferenceLabels as PL
import partner.preference.text.isCommunityLocationKey

internal suspend fun IxbeNorMultipleSelectionViewModel.prepareAndPopulateList(
    value: String, newSelectionValues: MutableList<String>, otherSelections: MutableList<String>,
    item: MultipleSelectionItem
) {
    // The open-to-all value skips the toggle, so the lists are stored exactly as passed in.
    if (value != PL.openToAll) {
        // Passing through a set drops duplicate values before the toggle.
        val selectionValues = (getCurrentDataLoaded().selections?.toList() ?: listOf()).toSet().toMutableList()
        newSelectionValues.clear()
        newSelectionValues.addAll(selectionValues)

        if (newSelectionValues.contains(value)) {
            newSelectionValues.remove(value)
            otherSelections.addAll(newSelectionValues)
        } else {
            // The new value goes first here, so otherSelections keeps it at the front and is never
            // sorted.
            val selectionList = listOf(value) + newSelectionValues
            otherSelections.addAll(selectionList)
            newSelectionValues.add(value)
            // Keep selections in the order of the full item list
            val sortedSelections = newSelectionValues.sortedWith(Comparator<String>
            { k, j ->
                compareValues(
                    getAllItems().map{ it.value }.indexOf(k),
                    getAllItems().map { it.value }.indexOf(j)
                )
            })
            newSelectionValues.clear()
            newSelectionValues.addAll(sortedSelections)
        }
    }


    val currentDataLoaded = if (getCurrentDataLoaded().isCommunityLocationKey()) {
        getCurrentDataLoaded().copy(
            selections = otherSelections,
        )
    } else {
        getCurrentDataLoaded().copy(
            selections = newSelectionValues,
        )
    }
    setCurrentDataLoaded(currentDataLoaded)
    populateUiList(getCurrentDataLoaded(), otherSelections.isEmpty())
    if (isOpenToAllSelected()) {
        callUpdateUi(getAllItems().indexOfFirst { it.value == item.value })
    }

}
