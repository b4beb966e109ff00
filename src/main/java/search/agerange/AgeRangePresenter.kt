/*
 * Turns the chosen minimum and maximum ages into display entries from SearchLookupRepository and
 * passes them to AgeRangeView. Each side is looked up and parsed as an integer; a null or
 * unparseable value falls back to 18 or 71 with that age's entry. SearchParams.computeAgeRange
 * then adjusts the pair. A side is looked up again only if the range changed it, before setMinAge
 * and then setMaxAge are each called once.
 */
package search.agerange

import app.advancedsearch.repository.SearchLookupRepository
import app.search3.SearchFieldKeys
import app.search3.SearchParams

class AgeRangePresenter(
    private val iAge: AgeRangeView,
    private val iAdvancedSearchRepo: SearchLookupRepository
) {
    fun applyAgeRange(minAge: String?, maxAge: String?) {
        var from =iAdvancedSearchRepo.getDisplayValue(SearchFieldKeys.ageKey, minAge)

        var to =iAdvancedSearchRepo.getDisplayValue(SearchFieldKeys.ageKey,maxAge)

        val minDefault = 18

        val maxDefault = 71

        // Null or unparseable values fall back to the default age and its display value
        var min = try {
            // For example, a value of "abc" makes toInt throw, so the catch looks up "18" and min
            // becomes 18.
            from.value?.toInt() ?: 18.also { from = iAdvancedSearchRepo.getDisplayValue(SearchFieldKeys.ageKey, it.toString()) }
        } catch (ex: Exception) {
            from = iAdvancedSearchRepo.getDisplayValue(SearchFieldKeys.ageKey, 18.toString())
            18
        }

        var max = try {
            to.value?.toInt() ?: 71.also { to = iAdvancedSearchRepo.getDisplayValue(SearchFieldKeys.ageKey, it.toString()) }
        } catch (ex: Exception) {
            to = iAdvancedSearchRepo.getDisplayValue(SearchFieldKeys.ageKey, 71.toString())
            71
        }

        // The defaults are passed with the maximum before the minimum.
        val range = SearchParams.computeAgeRange(min, max, maxDefault, minDefault)

        // When the range keeps the parsed age, the entry found earlier is reused without another
        // lookup.
        if (range.from != min) {
            from = iAdvancedSearchRepo.getDisplayValue(SearchFieldKeys.ageKey, range.from.toString())
        }
        iAge.setMinAge(from.display_value, from.value)

        if (range.to != max) {
            to = iAdvancedSearchRepo.getDisplayValue(SearchFieldKeys.ageKey, range.to.toString())
        }
        iAge.setMaxAge(to.display_value, to.value)
    }
}
