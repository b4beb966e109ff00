/*
 * Turns the country values chosen for a search filter into the text that a CountryView displays. A
 * null or empty selection, or one for which the lookup repository returns no entries, shows
 * "Doesn't Matter". Otherwise the entries' display values are joined with the default ", "
 * separator and shown.
 */
package app.search.country

import app.advancedsearch.repository.SearchLookupRepository
import app.search3.SearchFieldKeys
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

class CountryGrewUpFilter constructor(
    private val iCountryGrewUpIn: CountryView,
    private val iAdvancedSearchRepo: SearchLookupRepository
) {
    private fun isCountryEmpty(countryGrewUpIn: List<String>?): Boolean {
        return countryGrewUpIn.isNullOrEmpty()
    }

    fun applyCountryFilter(country: List<String>?) {
        if (isCountryEmpty(country))
            iCountryGrewUpIn.showSelectedCountry("Doesn't Matter")
        else {
            var countryList: List<QueryResponseModel> = iAdvancedSearchRepo.getDisplayValueList(SearchFieldKeys.countryKey, country)
            if (countryList.isEmpty()) {
                iCountryGrewUpIn.showSelectedCountry("Doesn't Matter")
            } else {
                iCountryGrewUpIn.showSelectedCountry(countryList.joinToString { (it.display_value.toString()) })
            }
        }
    }

    companion object
}
