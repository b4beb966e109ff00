/*
 * Decides whether a partner-preference country selection conflicts with the mother-tongue
 * selection, treating the provider's suggestion list as the SAARC countries. Both overrides turn
 * null selections into empty lists and pass them to checkCountryRequirement. isMotherTongueChanged
 * also needs the old mother-tongue list to have contained English. The provider is queried again
 * on every check, and nothing else is stored.
 */
package app.partner.diet

import app.chat.suggestions.SuggestionsSource
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import partner.preference.text.PreferenceLabels

internal class PpCountryValidator(
    private val saarcCountryProvider: SuggestionsSource,
) : PpMotherTongueChecker {
    /**
     * Returns true when the mother-tongue list is non-empty, has no English, and either no country
     * is chosen or a chosen country is missing from the provider's list. For example, ["Hindi"]
     * with no countries gives true, and ["English"] gives false.
     */
    private fun checkCountryRequirement(
        countrySelection: List<String>,
        motherTongueSelection: List<String>,
    ): Boolean {
        val hasEnglish =
            motherTongueSelection.contains(PreferenceLabels.englishValue) ||
                motherTongueSelection.contains(PreferenceLabels.englishValue.lowercase())
        return if (motherTongueSelection.isEmpty() || hasEnglish) {
            false
        } else if (countrySelection.isNotEmpty()) {
            hasNonSaarcCountry(countrySelection)
        } else {
            true
        }
    }

    private fun hasNonSaarcCountry(countrySelections: List<String>): Boolean {
        // A null list from the provider becomes empty, so every selected country then counts as
        // non-SAARC.
        val saarcList = saarcCountryProvider.getSuggestions() ?: emptyList()
        return countrySelections.any { !saarcList.contains(it) }
    }

    override fun isCountryMotherTongueSame(
        countryObject: PpUiObject,
        motherTongueObject: PpUiObject,
    ): Boolean {
        val motherTongueSelection = motherTongueObject.selections ?: emptyList()
        val countrySelection = countryObject.selections ?: emptyList()
        return checkCountryRequirement(countrySelection, motherTongueSelection)
    }

    override fun isMotherTongueChanged(
        oldMotherTongueObject: PpUiObject,
        newMotherTongueObject: PpUiObject,
        countryObject: PpUiObject,
    ): Boolean {
        val oldMTSelection = oldMotherTongueObject.selections ?: emptyList()
        val newMTSelection = newMotherTongueObject.selections ?: emptyList()

        val countrySelection = countryObject.selections ?: emptyList()
        // True only when the new mother tongue triggers the requirement and the old list held
        // English, which means English was dropped from the selection.
        return if (checkCountryRequirement(countrySelection, newMTSelection)) {
            (oldMTSelection.contains(PreferenceLabels.englishValue) ||
                oldMTSelection.contains(
                    PreferenceLabels.englishValue.lowercase(),
                ))
        } else {
            false
        }
    }
}
