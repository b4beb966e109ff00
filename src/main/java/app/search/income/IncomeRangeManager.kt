/*
 * Builds one IncomeRange per currency on a SelectedCriteria, picks one of them and drives an
 * IncomeRangeView to show the currency choices and the from/to income entries. initCriteria must
 * run first: it replaces incomeRange with a fresh list, and setupCurrencies fills it and then
 * calls applyCriteria. applyCriteria, updateFromRange and selectCurrency all read those ranges,
 * and each looks up from/to options through the repository by the range's currency.
 * currencyQueryObg is overwritten by both setupCurrencies and updateCurrency, and selectedRange
 * holds the range last chosen.
 */
package app.search.income

import app.advancedsearch.repository.SearchLookupRepository
import app.entities.IncomeEntity
import app.search3.SearchFieldKeys
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.IncomeRange
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.SelectedCriteria
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.advanced_search.dataLayer.entities.validation.SectionModel

/**
 * Component responsible for managing income range logic and currency handling.
 */
class IncomeRangeManager(
    private val view: IncomeRangeView,
    private val repository: SearchLookupRepository,
    private val validation: SectionModel?
) {
    lateinit var currencyQueryObg: List<QueryResponseModel>
    private val currencies = arrayListOf<String>()
    private var selectedRange : IncomeRange? = null
    private var selectedCurrencies : List<String> = arrayListOf()

    companion object {
        private const val DEFAULT_CURRENCY = "USD"
    }

    fun ensureIncomeRange(criteria: SelectedCriteria) {
        // A null or empty range list means income is left open, so the view is cleared and told
        // so.
        if (criteria.incomeRange.isNullOrEmpty()) {
            view.clearRanges()
            view.onAnnualIncomeDoesntMatter()
        }
    }

    private fun setupCurrencies(searchCriteria: SelectedCriteria, countryCode: String?) {

        // This branch runs only when country is a non-null empty string; a null country goes to
        // the country lookup below.
        if(searchCriteria.country?.isEmpty() == true){
            view.clearRanges()

            currencyQueryObg = repository.getDataFromCurrencyTable()

            var basecurrency = DEFAULT_CURRENCY

            // Determine base currency from country
            if (countryCode != null) {
                val currencies = fetchCurrencies(countryCode)
                // Falls back to USD when the country has no currency rows or when countryCode is
                // null.
                basecurrency = currencies.firstOrNull()?.value ?: DEFAULT_CURRENCY
            }

            searchCriteria.basecurrency = basecurrency
            // Adds one empty range for each row of the currency table, in table order.
            currencyQueryObg.map { data-> searchCriteria.incomeRange?.add(IncomeRange().also { it.currency = data.currency }) }
            applyCriteria(searchCriteria, countryCode)
            return
        }

        // basecurrency is not set on this path, so applyCriteria matches whatever value the
        // criteria already holds.
        val countries = repository.getDisplayValueList(SearchFieldKeys.countryKey, searchCriteria.country)
        countries.map { countr-> searchCriteria.incomeRange?.add(IncomeRange().also { it.currency = countr.currency }) }

        applyCriteria(searchCriteria, countryCode)
    }

    fun setCurrencyVisible(country: String?) {
        view.setCurrencyEnabled(
            country != null && !country.equals("N", ignoreCase = true)
        )
    }

    fun applyCriteria(searchCriteria: SelectedCriteria, countryCode: String?) {
        // Try multiple strategies to find the best matching income range
        selectedRange = defaultIncomeRange(searchCriteria)
            ?: findRangeByCurrency(searchCriteria, searchCriteria.basecurrency)
            ?: createDefaultRange(searchCriteria, countryCode)
            ?: firstIncomeRange(searchCriteria)

        // Update available currencies
        selectedCurrencies = searchCriteria.incomeRange?.mapNotNull { it.currency } ?: emptyList()
        view.setCurrencyOptions(selectedCurrencies)

        // Set from/to values
        val index = selectFromIndex(selectedRange)
        selectToIndex(selectedRange, index)
        updateCurrency(selectedRange?.currency)
    }

    private fun selectFromIndex(range: IncomeRange?): Int {
        val incomes = repository.getFromIncome(range?.currency)
        val value = range?.from

        val index = if (!value.isNullOrEmpty()) {
            // The match is exact and case-sensitive. A missing or unmatched from value falls back
            // to index 0, so the list must hold at least one option.
            incomes.indexOfFirst { it.value.equals(value.toString(), false) }
        } else {
            0
        }

        val safeIndex = index.takeIf { it >= 0 } ?: 0
        val item = incomes[safeIndex]
        view.showFromRange(IncomeEntity(item.value, item.display_value, safeIndex, range?.currency))
        return safeIndex
    }

    private fun selectToIndex(range: IncomeRange?, fromIndex: Int) {
        val incomes = repository.getToIncome(range?.currency)
        val valueTo = range?.to

        var index = if (!valueTo.isNullOrEmpty()) {
            incomes.indexOfFirst { it.value.equals(valueTo.toString(), false) }
        } else {
            0
        }

        // No match or no saved value selects the last option, so with 10 options "to" shows index
        // 9. A match below the from index is raised to it: from 3 with a match at 1 shows index 3.
        index = when {
            index == -1 -> incomes.size - 1
            valueTo.isNullOrEmpty() -> incomes.size - 1
            index < fromIndex && fromIndex <= incomes.size -> fromIndex
            else -> index
        }

        val client = incomes[index]
        view.showToRange(IncomeEntity(client.value, client.display_value, index, range?.currency))
    }

    fun initCriteria(searchCriteria: SelectedCriteria, countryCode: String?) {
        // Any earlier ranges, with their from/to values, are dropped before the currencies are
        // rebuilt.
        searchCriteria.incomeRange = ArrayList()
        setupCurrencies(searchCriteria, countryCode)
    }

    fun updateFromRange(criteria: SelectedCriteria, currency: String?) {
        // An unknown currency leaves selectedRange null, and the lookups then run with a null
        // currency.
        selectedRange = findRangeByCurrency(criteria, currency)
        val fromIndex = selectFromIndex(selectedRange)
        selectToIndex(selectedRange, fromIndex)
    }

    fun selectCurrency(criteria: SelectedCriteria, currency: String?) {
        updateCurrency(currency)
        // Unlike findRangeByCurrency, this match ignores case. It also leaves selectedRange
        // unchanged.
        val range = criteria.incomeRange?.firstOrNull { it.currency.equals(currency, true) }
        val from = selectFromIndex(range)
        selectToIndex(range, from)
    }

    private fun updateCurrency(currency: String?) {
        currencyQueryObg = repository.getCurrency(listOfNotNull(currency))
        // Only the first result is shown, and only when it has a display value.
        currencyQueryObg.takeIf { it.isNotEmpty() }?.firstOrNull()?.let {
            if (it.display_value != null) {
                view.setCurrencyValue(it)
            }
        }
    }

    private fun firstIncomeRange(searchCriteria: SelectedCriteria): IncomeRange? {
        return searchCriteria.incomeRange?.get(0)
    }

    private fun defaultIncomeRange(searchCriteria: SelectedCriteria): IncomeRange? {
        return findRangeByCurrency(searchCriteria,validation?.newValue?.currency)
    }

    private fun findRangeByCurrency(searchCriteria: SelectedCriteria, currency: String?): IncomeRange? {
        return searchCriteria.incomeRange?.find { it.currency == currency }
    }

    private fun ensureRangeForCurrency(searchCriteria: SelectedCriteria, currency: String?) {
        // A range is added only when none exists for the currency, so repeated calls do not add
        // duplicates.
        val existingRange = searchCriteria.incomeRange?.find { it.currency == currency }
        if (existingRange == null) {
            val newRange = IncomeRange().apply { this.currency = currency }
            searchCriteria.incomeRange?.add(newRange)
        }
    }

    private fun createDefaultRange(searchCriteria: SelectedCriteria, countryCode: String?): IncomeRange? {
        // A country whose lookup yields no currency falls back to USD.
        val basecurrency = countryCode
            ?.let { fetchCurrencies(it) }
            ?.firstOrNull()
            ?.value
            ?: DEFAULT_CURRENCY

        searchCriteria.basecurrency = basecurrency

        // Creates the list when it is missing, so the range added next has somewhere to go.
        if (searchCriteria.incomeRange == null) {
            searchCriteria.incomeRange = arrayListOf()
        }

        ensureRangeForCurrency(searchCriteria, basecurrency)
        return findRangeByCurrency(searchCriteria, basecurrency)
    }

    private fun fetchCurrencies(countryCode: String): List<QueryResponseModel> {
        // Maps the country to its currency code, then fetches that code's currency rows.
        val country = repository.getDisplayValue(SearchFieldKeys.countryKey, countryCode)
        val base = listOf(country.currency)
        return repository.getCurrency(base)
    }

}
