/*
 * Converts diet preference selections between stored selection keys, summary text and selectable
 * list items. dietSummary turns stored keys into one label. populateUIListForDiet builds the
 * choice list from the repository options for the preference's key and marks at most one diet as
 * selected. dietSelectionPair turns the user's selected items back into a label and the keys to
 * store. The vegetarian key group in defaultSelections is shared by the summary check and the
 * stored result, so the two stay consistent.
 */
package app.partner.diet

import app.norsalio.rangeselection.SelectionType3
import app.norsalio.rangeselection.SingleSelectionItem
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import partner.preference.display.IxbeNorRepository
import partner.preference.text.PreferenceLabels
import partner.preference.text.getAllOptionLabel
import partner.preference.text.isLifestyleKey
import partner.preference.text.toSelectionValue

class PpDietDisplayValueUseCase(
    private val iIxbeNorDaoWrapper: IxbeNorRepository,
) : DietSelectionMapper {
    /**
     * The three keys that count as vegetarian; dietSelectionPair stores this whole group for a
     * vegetarian choice.
     */
    private val defaultSelections: List<String> by lazy {
        listOf(PreferenceLabels.emptySecondaryValue, PreferenceLabels.jainValue, PreferenceLabels.veganValue)
    }

    private fun resolvePrimaryDiet(selections: List<String>): String {
        val isEggetarian = selections.contains(PreferenceLabels.eggetarianValue)
        val isVegetarian = selections.contains(PreferenceLabels.emptySecondaryValue)
                || selections.contains(PreferenceLabels.jainValue)
                || selections.contains(PreferenceLabels.veganValue)
        val isNonVegetarian = selections.contains(PreferenceLabels.emptyTertiaryValue)
        // Precedence is eggetarian, then vegetarian, then non-vegetarian. For example, [jain,
        // eggetarian] resolves to eggetarian, so only one list item can end up selected.
        return when {
            isEggetarian -> PreferenceLabels.eggetarianValue
            isVegetarian -> PreferenceLabels.emptySecondaryValue
            isNonVegetarian -> PreferenceLabels.emptyTertiaryValue
            else -> PreferenceLabels.openToAllValue
        }
    }

    override fun dietSummary(dietSelections: List<String>): String {
        // An empty list is the stored form of "open to all" written by dietSelectionPair.
        if (dietSelections.isEmpty()) {
            return PreferenceLabels.openToAllValue
        }

        // Non-empty input containing none of the known keys produces an empty string.
        val displayValue = buildString {
            val isVegetarianIncluded =
                defaultSelections.intersect(dietSelections.toSet()).isNotEmpty()
            if (isVegetarianIncluded) {
                append(PreferenceLabels.vegetarianValue)
            }
            val isEggetarianIncluded = dietSelections.contains(PreferenceLabels.eggetarianValue)
            // For example, [vegan, eggetarian, non-vegetarian key] gives the vegetarian label,
            // then clears it and ends with the eggetarian label followed directly by the
            // non-vegetarian label.
            if (isEggetarianIncluded) {
                // the eggetarian label replaces the vegetarian one
                clear()
                append(PreferenceLabels.eggetarianAltValue)
            }
            val isNonVegetarianIncluded = dietSelections.contains(PreferenceLabels.emptyTertiaryValue)
            if (isNonVegetarianIncluded) {
                append(PreferenceLabels.nonVegetarianValue)
            }
        }
        return displayValue
    }

    override suspend fun populateUIListForDiet(
        dataLoaded: PpUiObject,
        isOpenToAllSelected: Boolean,
    ): List<SingleSelectionItem> {
        val values = listOf(
            PreferenceLabels.openToAllValue,
            PreferenceLabels.allPreferencesValue,
            PreferenceLabels.emptySecondaryValue,
            PreferenceLabels.eggetarianValue,
            PreferenceLabels.emptyTertiaryValue
        )

        val rangeSelection = mutableListOf<SingleSelectionItem>()
        // The open-to-all entry's selected state comes from the caller, not from the stored
        // selections.
        rangeSelection.add(
            SingleSelectionItem(
                value = PreferenceLabels.openToAllValue,
                displayValue = PreferenceLabels.openToAllValue,
                selected = isOpenToAllSelected,
                type = SelectionType3.Standard
            )
        )

        // The extra "all" entry appears only for lifestyle keys and is never preselected.
        if (dataLoaded.isLifestyleKey()) {
            val allPrefName = dataLoaded.getAllOptionLabel()
            rangeSelection.add(
                SingleSelectionItem(
                    value = allPrefName,
                    displayValue = allPrefName,
                    selected = false,
                    type = SelectionType3.Alternate
                )
            )
        }

        val daoList = iIxbeNorDaoWrapper.getOptionsForKey(dataLoaded.key)
        val currentList = mutableListOf<SingleSelectionItem>()

        val selections = dataLoaded.selections.orEmpty()
        val primaryDiet = resolvePrimaryDiet(selections)
        daoList.forEach {
            val value = it.value.toSelectionValue()
            val splitBy = it.value.toSelectionValue()
            // The three known keys get fixed labels, and the vegetarian and eggetarian entries
            // also get sub-text. Any other option keeps its repository display value but is
            // removed below.
            val (displayValue, subText) = when {
                splitBy == PreferenceLabels.emptySecondaryValue -> Pair(PreferenceLabels.vegetarianValue, PreferenceLabels.includesJainAndVeganProfilesValue)
                splitBy == PreferenceLabels.eggetarianValue -> Pair(PreferenceLabels.eggetarianAltValue, PreferenceLabels.includesEggetarianAndVegetarianProfilesValue)
                splitBy == PreferenceLabels.emptyTertiaryValue -> Pair(PreferenceLabels.nonVegetarianValue, null)
                else -> Pair(it.displayValue, null)
            }
            // When no known diet key is stored, primaryDiet is the open-to-all value, so none of
            // these items is selected.
            val isSelected = (value == primaryDiet)
            currentList.add(
                SingleSelectionItem(
                    value = value,
                    displayValue = displayValue,
                    selected = isSelected,
                    type = SelectionType3.Standard,
                    subTextDisplayValue = subText
                )
            )
        }

        // only the vegetarian, eggetarian and non-vegetarian options are listed
        currentList.removeAll {
            it.value != PreferenceLabels.emptySecondaryValue &&
                    it.value != PreferenceLabels.eggetarianValue &&
                    it.value != PreferenceLabels.emptyTertiaryValue
        }

        rangeSelection.addAll(currentList)
        // The sort uses each value's position in values. Sorting is stable, and a value that is
        // not listed gets index -1, so it sorts before open-to-all.
        return rangeSelection.sortedWith(compareBy { values.indexOf(it.value) })
    }

    override fun dietSelectionPair(myCurrentList: List<SingleSelectionItem>): Pair<String, List<String>> {
        // Any number of items may be selected. Only the presence of each key matters, checked with
        // the same precedence as resolvePrimaryDiet.
        val selectedItem = myCurrentList.filter { it.selected }.map { it.value }
        val isVegetarian = selectedItem.contains(PreferenceLabels.emptySecondaryValue)
        val isEggetarian = selectedItem.contains(PreferenceLabels.eggetarianValue)
        val isNonVegetarian = selectedItem.contains(PreferenceLabels.emptyTertiaryValue)

        return when {
            // An eggetarian choice stores the vegetarian group plus the eggetarian key.
            // dietSummary then shows the eggetarian label, and resolvePrimaryDiet selects
            // eggetarian again.
            isEggetarian -> Pair(
                PreferenceLabels.eggetarianAltValue,
                defaultSelections.plus(listOf(PreferenceLabels.eggetarianValue))
            )

            isVegetarian -> Pair(PreferenceLabels.vegetarianValue, defaultSelections)
            // Only a non-vegetarian choice stores a single key. Any other case falls through to
            // the open-to-all label with an empty list.
            isNonVegetarian -> Pair(
                PreferenceLabels.nonVegetarianValue,
                listOf(PreferenceLabels.emptyTertiaryValue)
            )

            else -> Pair(PreferenceLabels.openToAllValue, emptyList())
        }
    }
}
