package app.partner.diet

import app.norsalio.rangeselection.SelectionType3
import app.norsalio.rangeselection.SingleSelectionItem
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import partner.preference.display.IxbeNorRepository
import partner.preference.text.PreferenceLabels
import partner.preference.text.getAllOptionLabel
import partner.preference.text.isLifestyleKey
import partner.preference.text.splitBy

class PpDietDisplayValueUseCase(
    private val iIxbeNorDaoWrapper: IxbeNorRepository,
) : DietSelectionMapper {
    /**
     * Stored values that together mean vegetarian; any one of them counts as vegetarian in a
     * summary.
     */
    private val defaultSelections: List<String> by lazy {
        listOf(PreferenceLabels.emptySecondary, PreferenceLabels.jain, PreferenceLabels.vegan)
    }

    /**
     * Picks the single option to preselect. Precedence is eggetarian, then vegetarian (including
     * jain or vegan), then non-vegetarian, else open to all.
     */
    private fun resolvePrimaryDiet(selections: List<String>): String {
        val isEggetarian = selections.contains(PreferenceLabels.eggetarian)
        val isVegetarian = selections.contains(PreferenceLabels.emptySecondary)
                || selections.contains(PreferenceLabels.jain)
                || selections.contains(PreferenceLabels.vegan)
        val isNonVegetarian = selections.contains(PreferenceLabels.emptyTertiary)
        return when {
            isEggetarian -> PreferenceLabels.eggetarian
            isVegetarian -> PreferenceLabels.emptySecondary
            isNonVegetarian -> PreferenceLabels.emptyTertiary
            else -> PreferenceLabels.openToAll
        }
    }

    override fun dietSummary(dietSelections: List<String>): String {
        // An empty selection means no restriction.
        if (dietSelections.isEmpty()) {
            return PreferenceLabels.openToAll
        }

        // If nothing matches, the label is an empty string, not open to all.
        val displayValue = buildString {
            val isVegetarianIncluded =
                defaultSelections.intersect(dietSelections.toSet()).isNotEmpty()
            if (isVegetarianIncluded) {
                append(PreferenceLabels.vegetarian)
            }
            val isEggetarianIncluded = dietSelections.contains(PreferenceLabels.eggetarian)
            if (isEggetarianIncluded) {
                // the eggetarian label replaces the vegetarian one
                clear()
                append(PreferenceLabels.eggetarianAlt)
            }
            val isNonVegetarianIncluded = dietSelections.contains(PreferenceLabels.emptyTertiary)
            if (isNonVegetarianIncluded) {
                // Appended with no separator after any label already built.
                append(PreferenceLabels.nonVegetarian)
            }
        }
        return displayValue
    }

    override suspend fun populateUIListForDiet(
        dataLoaded: PpUiObject,
        isOpenToAllSelected: Boolean,
    ): List<SingleSelectionItem> {
        // Fixes the display order. Any value not listed gets index -1, so it sorts ahead of open
        // to all.
        val values = listOf(
            PreferenceLabels.openToAll,
            PreferenceLabels.allPreferences,
            PreferenceLabels.emptySecondary,
            PreferenceLabels.eggetarian,
            PreferenceLabels.emptyTertiary
        )

        val rangeSelection = mutableListOf<SingleSelectionItem>()
        rangeSelection.add(
            SingleSelectionItem(
                value = PreferenceLabels.openToAll,
                displayValue = PreferenceLabels.openToAll,
                isSelected = isOpenToAllSelected,
                selectionType = SelectionType3.Standard
            )
        )

        if (dataLoaded.isLifestyleKey()) {
            val allPrefName = dataLoaded.getAllOptionLabel()
            rangeSelection.add(
                SingleSelectionItem(
                    value = allPrefName,
                    displayValue = allPrefName,
                    isSelected = false,
                    selectionType = SelectionType3.Alternate
                )
            )
        }

        val daoList = iIxbeNorDaoWrapper.getOptionsForKey(dataLoaded.key)
        val currentList = mutableListOf<SingleSelectionItem>()

        val selections = dataLoaded.selections.orEmpty()
        val primaryDiet = resolvePrimaryDiet(selections)
        daoList.forEach {
            // Matching and selection both use the split value, not the raw stored one.
            val value = it.value.splitBy()
            val splitBy = it.value.splitBy()
            val (displayValue, subText) = when {
                splitBy == PreferenceLabels.emptySecondary -> Pair(PreferenceLabels.vegetarian, PreferenceLabels.includesJainAndVeganProfiles)
                splitBy == PreferenceLabels.eggetarian -> Pair(PreferenceLabels.eggetarianAlt, PreferenceLabels.includesEggetarianAndVegetarianProfiles)
                splitBy == PreferenceLabels.emptyTertiary -> Pair(PreferenceLabels.nonVegetarian, null)
                else -> Pair(it.displayValue, null)
            }
            // Only the option equal to primaryDiet is selected, so at most one diet option is
            // marked.
            val isSelected = (value == primaryDiet)
            currentList.add(
                SingleSelectionItem(
                    value = value,
                    displayValue = displayValue,
                    isSelected = isSelected,
                    selectionType = SelectionType3.Standard,
                    subText = subText
                )
            )
        }

        // only the vegetarian, eggetarian and non-vegetarian options are listed
        currentList.removeAll {
            // Jain and vegan are folded into the vegetarian option, so they are not listed
            // separately.
            it.value != PreferenceLabels.emptySecondary &&
                    it.value != PreferenceLabels.eggetarian &&
                    it.value != PreferenceLabels.emptyTertiary
        }

        rangeSelection.addAll(currentList)
        // sortedWith is stable, so items with equal indexes keep their insertion order.
        return rangeSelection.sortedWith(compareBy { values.indexOf(it.value) })
    }

    override fun dietSelectionPair(myCurrentList: List<SingleSelectionItem>): Pair<String, List<String>> {
        // Eggetarian wins over vegetarian, and either wins over non-vegetarian. For example,
        // vegetarian plus non-vegetarian selected yields vegetarian only.
        val selectedItem = myCurrentList.filter { it.isSelected }.map { it.value }
        val isVegetarian = selectedItem.contains(PreferenceLabels.emptySecondary)
        val isEggetarian = selectedItem.contains(PreferenceLabels.eggetarian)
        val isNonVegetarian = selectedItem.contains(PreferenceLabels.emptyTertiary)

        return when {
            // Eggetarian stores all vegetarian values plus eggetarian, which dietSummary renders
            // as the eggetarian label.
            isEggetarian -> Pair(
                PreferenceLabels.eggetarianAlt,
                defaultSelections.plus(listOf(PreferenceLabels.eggetarian))
            )

            isVegetarian -> Pair(PreferenceLabels.vegetarian, defaultSelections)
            isNonVegetarian -> Pair(
                PreferenceLabels.nonVegetarian,
                listOf(PreferenceLabels.emptyTertiary)
            )

            else -> Pair(PreferenceLabels.openToAll, emptyList())
        }
    }
}
