/*
 * Applies the same toggle to value-and-parent mappings: a mapping matching selectedMapping is
 * removed, otherwise added and ordered by getAllItems. The community-location branch stores
 * otherMapping and the rest store newMapping. With a parentValue, the preference named by
 * parentDependency gets that value added to its selections and its display text recomputed, and is
 * replaced by key. The list is then repopulated and, if open-to-all is selected, refreshed at the
 * item.
 */
package app.norsalio.rangeselection

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.SelectionsWithParentMapping
import partner.preference.text.PreferenceLabels as PL
import partner.preference.text.isCommunityLocationKey

internal suspend fun IxbeNorMultipleSelectionViewModel.prepareParentMapping(
    item: MultipleSelectionItem, newMapping: MutableList<SelectionsWithParentMapping>,
    otherMapping: MutableList<SelectionsWithParentMapping>,
    selectedMapping: SelectionsWithParentMapping, parentValue: String?
) {

    if (item.value != PL.openToAll) {
        newMapping.clear()
        newMapping.addAll(getCurrentDataLoaded().selectionsWithParentMapping?.toList() ?: listOf())
        // Both value and parentValue must match, so the same value under another parent counts as
        // a separate mapping.
        val mapping = newMapping.filter { it.value == selectedMapping.value }
            .firstOrNull { it.parentValue == selectedMapping.parentValue }
        if (mapping != null) {
            newMapping.remove(mapping)
            otherMapping.addAll(newMapping)
        } else {
            val mapList = listOf(selectedMapping) + newMapping
            otherMapping.addAll(mapList)
            newMapping.add(selectedMapping)

            // Keep selections in the order of the full item list
            val sortedSelections = newMapping.sortedWith(Comparator<SelectionsWithParentMapping>
            { k, j ->
                compareValues(
                    getAllItems().map { it.value }.indexOf(k.value),
                    getAllItems().map { it.value }.indexOf(j.value))
            })
            newMapping.clear()
            newMapping.addAll(sortedSelections)
        }
    }

    val currentDataLoaded = if (getCurrentDataLoaded().isCommunityLocationKey()) {
        getCurrentDataLoaded().copy(
            selectionsWithParentMapping = otherMapping,
        )
    } else {
        getCurrentDataLoaded().copy(
            selectionsWithParentMapping = newMapping,
        )
    }
    setCurrentDataLoaded(currentDataLoaded)

    parentValue?.let { pValue ->
        val parentItem = getPartnerPreferences().first { it.key == getCurrentDataLoaded().parentDependency }

        val selectionsList = mutableListOf<String>().apply {
            addAll(parentItem.selections?.toList() ?: listOf())
            // pValue is appended only when missing, so this call adds no duplicate.
            if (!parentItem.selections.orEmpty().contains(pValue)) add(pValue)
        }

        val displayValue = getDisplayValueUseCase().execute(parentItem.key, selectionsList)
        val replaceItem = parentItem.copy(displayText = displayValue, selections = selectionsList)
        callReplaceItemByKey(replaceItem, getPartnerPreferences())
    }

    populateUiList(getCurrentDataLoaded(), otherMapping.isEmpty())
    if (isOpenToAllSelected()) {
        // One value can appear under several parents, so the parentValue must match as well.
        callUpdateUi(getAllItems().indexOfFirst {
            it.type.let { type ->
                it.value == item.value && (type as? SelectionType.MultipleSelection)?.parentValue == parentValue
            }
        })
    }

}
