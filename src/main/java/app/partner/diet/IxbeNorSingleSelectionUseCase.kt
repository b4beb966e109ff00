/*
 * Handles list-style partner preferences whose keys take one choice, where MANGLIK may also hold
 * one special value. getSelectionPairs loads the options for a key, sorts CHILDREN options and
 * splits the special MANGLIK value into its own list. selectItem builds the next selection list
 * when an option is picked. updateObjectList trims stored selections in place so each
 * single-selectable object keeps at most one value or the allowed MANGLIK pair. matchesMangalik is
 * the shared test behind all three paths.
 */
package app.partner.diet

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import partner.preference.display.IxbeNorRepository
import lookup.network.ppmodel.ValueDisplayWrapper
import partner.preference.text.PreferenceLabels
import partner.preference.text.toSelectionValue as toPreferenceValue

class IxbeNorSingleSelectionUseCase(
    private val daoWrapper: IxbeNorRepository
) : PpSelectionRepository {

    /**
     * Sorting uses the natural ordering of ValueDisplayWrapper and applies only to CHILDREN; other
     * keys keep the order the repository returns.
     */
    private fun sortChildrenList(
        key: PpUIObjectKey,
        currentDataList: List<ValueDisplayWrapper>
    ): List<ValueDisplayWrapper> =
        if (key == PpUIObjectKey.CHILDREN) currentDataList.sorted() else currentDataList


    private fun partitionSelections(
        key: PpUIObjectKey,
        fullList: List<ValueDisplayWrapper>
    ): Pair<List<ValueDisplayWrapper>, List<ValueDisplayWrapper>> {
        // Values are converted with toPreferenceValue before matching. The first list holds
        // ordinary options and the second holds the special MANGLIK option. For any key other than
        // MANGLIK, the second list is always empty.
        val csos = fullList.filterNot { matchesMangalik(key, it.value.toPreferenceValue()) }
        val mangalikResult = fullList.filter { matchesMangalik(key,it.value.toPreferenceValue()) }
        return Pair(csos, mangalikResult)
    }

    /**
     * True only when the key is MANGLIK and the value equals
     * PreferenceLabels.blankQuaternaryValue.
     */
    private fun matchesMangalik(key: PpUIObjectKey, currentDataValue: String): Boolean =
        key == PpUIObjectKey.MANGLIK
                && currentDataValue == PreferenceLabels.blankQuaternaryValue


    /**
     * Only the keys listed here are trimmed by updateObjectList.
     */
    private fun isSingleSelectable(ppUiObject: PpUiObject): Boolean =
        when (ppUiObject.key) {
            PpUIObjectKey.CHILDREN,
            PpUIObjectKey.MANGLIK,
            PpUIObjectKey.GOTRA,
            PpUIObjectKey.RESIDENCY_STATUS,
            PpUIObjectKey.DIET,
            PpUIObjectKey.DISABILITY -> true
            else -> false
        }


    override fun selectItem(
        ppUiObject: PpUiObject,
        selectedItemValue: String
    ): PpUiObject {
        val selectionList = mutableListOf<String>()

        // Picking openToAllValue leaves selectionList empty, which clears every selection on the
        // returned copy.
        if (selectedItemValue != PreferenceLabels.openToAllValue) {
            val currentSelections: List<String> =
                ppUiObject.selections ?: emptyList()

            // The special MANGLIK value toggles: it is added beside the current selections when
            // absent and removed when already present.
            if (matchesMangalik(ppUiObject.key, selectedItemValue)) {
                val alreadySelected = currentSelections.firstOrNull {
                    matchesMangalik(ppUiObject.key, it)
                }

                if (alreadySelected.isNullOrEmpty()) {
                    // ✅ First selection → keep existing selections and add new one
                    selectionList.addAll(currentSelections)
                    selectionList.add(selectedItemValue)
                } else {
                    // ✅ Already selected → remove this Mangalik selection and keep others
                    selectionList.addAll(currentSelections.filterNot { it == selectedItemValue })
                }
            } else {
                // ✅ Non-Mangalik selection → add this value and preserve any Mangalik selections
                selectionList.add(selectedItemValue)
                // Earlier ordinary selections are dropped and only the special MANGLIK value is
                // carried over, so [a, special] followed by picking b becomes [b, special].
                selectionList.addAll(currentSelections.filter {
                    matchesMangalik(ppUiObject.key, it)
                })
            }
        }

        return ppUiObject.copy(
            selections = selectionList
        )
    }




    override suspend fun getSelectionPairs(
        ppUIObjectKey: PpUIObjectKey
    ): Pair<List<ValueDisplayWrapper>, List<ValueDisplayWrapper>> {

        // Options are fetched, sorted for CHILDREN, then partitioned in that order, so both
        // returned lists keep the sorted order.
        val fullList = daoWrapper.getOptionsForKey(ppUIObjectKey)
        val sortedList = sortChildrenList(ppUIObjectKey, fullList)
        return partitionSelections(ppUIObjectKey, sortedList)
    }

    /**
     * Mutates selections on the passed objects directly and returns nothing; objects whose key
     * isSingleSelectable rejects are skipped.
     */
    override fun updateObjectList(ppUiObjectList: List<PpUiObject>) {
        ppUiObjectList.forEach { ppUiObject ->
            if (isSingleSelectable(ppUiObject)) {
                when (ppUiObject.key) {
                    PpUIObjectKey.DIET -> {
                        val selections = ppUiObject.selections
                        if (selections != null) {
                            val selectedItem =
                                selections.firstOrNull { it == PreferenceLabels.emptyTertiaryValue }
                            if (selectedItem != null) {
                                // For DIET, several selections are cleared only when one of them
                                // is emptyTertiaryValue; otherwise multiple DIET selections stay
                                // as they are.
                                if (selections.size > 1) {
                                    ppUiObject.selections = null
                                }
                            }
                        }

                    }

                    PpUIObjectKey.MANGLIK -> {
                        val selections = ppUiObject.selections
                        if (selections != null) {
                            // Exactly two values that include blankQuaternaryValue are kept, such
                            // as [x, blank]. Any other list longer than one, such as [x, y], is
                            // reset to null.
                            if (selections.size == 2 && selections.contains(PreferenceLabels.blankQuaternaryValue)) {

                            } else {
                                if (selections.size > 1) {
                                    ppUiObject.selections = null
                                }
                            }
                        }
                    }

                    else -> {
                        val selections = ppUiObject.selections
                        if (selections != null) {
                            // For CHILDREN, GOTRA, RESIDENCY_STATUS and DISABILITY, all selections
                            // are cleared once more than one is stored; a single value or null is
                            // left alone.
                            if (selections.size > 1) {
                                ppUiObject.selections = null
                            }
                        }
                    }
                }
            }
        }
    }
}
