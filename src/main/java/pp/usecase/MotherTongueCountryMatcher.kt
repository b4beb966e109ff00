/*
 * Decides whether an option, together with the other option stored in the selector, counts as a
 * match. A match is a non-English mother tongue with either no country selected or at least one
 * country outside the South Asian list from settings. Both public checks read stored options by
 * key and then call matchesLanguageAndCountry. matchesMotherTongue also requires the stored mother
 * tongue to contain English.
 */
package pp.usecase

import app.search.options.RensaToSelector
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

internal class MotherTongueCountryMatcher(
    private val rensaToScreensDao: RensaToSelector,
    private val appPreferenceHelper: AppPreferenceHelper,
) : MatchRuleChecker {
    /**
     * The list reference is read once, when the instance is built.
     */
    private val southAsianCountries = appPreferenceHelper.settingsInfo.southAsianCountries

    override fun matchesMotherTongue(motherTongueOption: RensaToOptionUI): Boolean {
        val motherTongue = rensaToScreensDao.getOption("mother_tongue")
        val country = rensaToScreensDao.getOption("country")
        if (motherTongue != null && country != null) {
            // Pairs the stored countries with the argument's mother tongue. Only after a match
            // does it check the stored mother tongue for English; every other path returns false.
            return matchesLanguageAndCountry(
                country.selectedValues?.map { it.name } ?: emptyList(),
                motherTongueOption.selectedValues?.map { it.name } ?: emptyList()
            ).takeIf { it }?.run {
                motherTongue.selectedValues?.map { it.name } ?: emptyList()
            }?.run {
                contains("English") || contains("english")
            } ?: false

        }
        return false
    }

    override fun matchesCountry(countryOption: RensaToOptionUI): Boolean {
        val motherTongue = rensaToScreensDao.getOption("mother_tongue")
        val selectedCountries = countryOption.selectedValues?.map { it.name } ?: emptyList()

        // Pairs the argument's countries with the stored mother tongue; without a stored mother
        // tongue option the result is false.
        return if (motherTongue != null) return matchesLanguageAndCountry(
            selectedCountries, (
                    motherTongue.selectedValues ?: emptyList()
                    )
                .map { mpv -> mpv.name }
        ) else false
    }

    private fun matchesLanguageAndCountry(
        countrySelections: List<String>,
        motherTongueSelections: List<String>
    ): Boolean {
        // Example: [Tamil] with no countries is true; [Tamil] with only South Asian countries is
        // false; [English, Tamil] is false whatever the countries.
        return when {
            // If no mother tongue is selected or English is selected, no match
            motherTongueSelections.isEmpty() || isEnglishLanguage(motherTongueSelections) -> false

            // If countries are selected, it's a match when any of them is outside South Asia
            countrySelections.isNotEmpty() || isEnglishLanguage(motherTongueSelections) -> hasNonSouthAsianCountry(countrySelections)

            // If no country selected and mother tongue is non-English, then it's a match
            else -> true
        }
    }

    /**
     * Membership is an exact, case-sensitive string match against the settings list, so one
     * country outside the list is enough.
     */
    private fun hasNonSouthAsianCountry(countrySelections:List<String>)=
        countrySelections.any {!southAsianCountries.contains(it)}

    private fun isEnglishLanguage(language: List<String>) =
        language.contains("english") || language.contains("English")
}
