/*
 * Turns partner-preference selections into the summary strings shown for each preference field.
 * Most fields map each selected id through getDisplayValueForKey and join the labels with commas.
 * Age and height join two bound labels with " to ". Diet goes to DietSelectionMapper, and income
 * ranges come from the repository or from CurrencyRangeProvider. An empty selection usually reads
 * as the open-to-all label.
 */
package app.partner.diet

import com.zalvara.kmm.members.partner_preference.data.repository.network.model.IncomeRangeItem
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey.*
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.SelectionsWithParentMapping
import partner.preference.display.IxbeNorRepository
import partner.preference.text.PreferenceLabels
import partner.preference.text.joinWith

class PpDisplayValueUseCase(
    private val ixbeNorDaoWrapper: IxbeNorRepository,
    private val ppDietDisplayValueUseCase: DietSelectionMapper,
    private val ppIncomeDisplayValueUseCase: CurrencyRangeProvider
) : PpDisplayFormatter {

    /**
     * Each entry is resolved together with its parent and grandparent values, so one id can give
     * different labels under different parents; labels keep the input order.
     */
    override suspend fun formatParentSelections(
        key: PpUIObjectKey,
        listSelections: List<SelectionsWithParentMapping>
    ): String {
        val formattedList = mutableListOf<String>()
        listSelections.forEach { selectionMapper ->
            formattedList.add(
                ixbeNorDaoWrapper.getDisplayValueForKey(
                    key,
                    selectionMapper.value,
                    selectionMapper.parentValue,
                    selectionMapper.grandParentValue
                )
            )
        }
        // An empty input list gives the open-to-all label rather than an empty string.
        return formattedList.takeIf { it.isNotEmpty() }?.joinWith(", ") ?: PreferenceLabels.openToAllValue
    }

    override fun getDisplayText(key: PpUIObjectKey): String {
        // Only RELATIONSHIP gets the recommended suffix; every other key gets an empty string.
        return if (key == RELATIONSHIP) PreferenceLabels.recommendedSuffixValue else ""
    }

    override suspend fun formatSelections(key: PpUIObjectKey, listSelections: List<String>): String {
     return when(key) {
            PpUIObjectKey.AGE -> {
                // Index 0 is the lower bound and index 1 the upper, so ["21", "30"] gives "<label
                // of 21> to <label of 30>". Ids past index 1 are ignored, and a single or empty
                // selection gives "" rather than the open-to-all label.
                if (listSelections.size > 1) {
                    val from =
                        ixbeNorDaoWrapper.getDisplayValueForKey(key, listSelections[0])
                    val to =
                        ixbeNorDaoWrapper.getDisplayValueForKey(key, listSelections[1])
                    from + " to " + to
                } else {
                    ""
                }
            }

            MARITAL_STATUS,
            CHILDREN,
            COMMUNITY,
            ETHNICITY,
            CASTE,
            MOTHER_TONGUE,
            GOTRA,
            COUNTRY,
            STATE,
            DISTRICT,
            GREW_UP_IN,
            RESIDENCY_STATUS,
            EDUCATION,
            WORKING_WITH,
            INDUSTRY,
            OCCUPATION,
            RELATIONSHIP,
            DISABILITY -> getGeneralisedDisplayText(key, listSelections)

            // The blank quaternary value is removed first, so a list holding only that value falls
            // back to the open-to-all label.
            MANGLIK -> getGeneralisedDisplayText(key, listSelections.filterNot {
                it == PreferenceLabels.blankQuaternaryValue
            })

            // Uses the same two-bound rule as AGE, including the empty string for fewer than two
            // selections.
            HEIGHT -> {
                if (listSelections.size > 1) {
                    val from =
                        ixbeNorDaoWrapper.getDisplayValueForKey(key, listSelections[0])
                    val to =
                        ixbeNorDaoWrapper.getDisplayValueForKey(key, listSelections[1])
                    from + " to " + to
                } else {
                    ""
                }
            }
            DIET -> ppDietDisplayValueUseCase.dietSummary(listSelections)
            // INCOME yields "" here; this class builds income text only in formatIncomeSelections
            // and formatIncomeRangeSelections.
            PpUIObjectKey.INCOME -> ""
            PpUIObjectKey.PLACEHOLDER -> ""
        }
    }

    /**
     * Labels are looked up without parent context and keep the input order; an empty list gives
     * the open-to-all label.
     */
    private suspend fun getGeneralisedDisplayText(
        key: PpUIObjectKey,
        listSelections: List<String>
    ) = listSelections.map { ixbeNorDaoWrapper.getDisplayValueForKey(key, it) }
        .takeIf { it.isNotEmpty() }?.joinWith(", ")
        ?: PreferenceLabels.openToAllValue

    override suspend fun formatIncomeSelections(
        baseCurrencyName: String,
        incomeSelections: List<String>
    ): String {

        // Fewer than two ids cannot form a range, so the open-to-all label is returned.
        if (incomeSelections.isEmpty() || incomeSelections.size < 2) {
            return PreferenceLabels.openToAllValue
        }
        val fromId = incomeSelections[0]
        // Only the first and last ids are used: for ["a", "b", "c"] the range runs from a to c,
        // and b is skipped.
        val toId = incomeSelections.last()

        val fromToPair =
            ixbeNorDaoWrapper.getIncomeRangeForKey(baseCurrencyName, fromId, toId)
        // With baseCurrencyName "USD" and a returned pair ("x", "y"), the result is "USD x to y".
        return "$baseCurrencyName " + fromToPair.first + " to " + fromToPair.second
    }

    override suspend fun formatIncomeRangeSelections(
        baseCurrencyName: String,
        incomeRangeSelections: List<IncomeRangeItem>,
        countrySelections: List<String>
    ): String {
        // The provider chooses the range from the selected ranges and countries; this method only
        // adds the base currency name in front.
        val range = ppIncomeDisplayValueUseCase.getCurrencyRange(
            baseCurrencyName,
            incomeRangeSelections,
            countrySelections
        )
        return "$baseCurrencyName " + range.first + " to " + range.second
    }
}
