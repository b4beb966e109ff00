/*
 * Declares lookups over search preference options, each returning QueryResponseModel entries for a
 * given argument such as religion, country, state, industry or currency. Two calls map income
 * strings to codes.
 */
package app.search.options

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

interface PreferenceLookup {
    fun getCastes(religion: String): List<QueryResponseModel>

    fun getForValues(value: List<String>): List<QueryResponseModel>

    /**
     * Both the list and its elements are nullable, so callers must handle a null result as well as
     * null entries.
     */
    fun getByKey(key: String?): List<QueryResponseModel?>?

    fun getFromIncomeCode(fromIncome: String?): String

    fun getToIncomeCode(toIncome: String?): String

    fun getCountry(country: String?): QueryResponseModel

    fun getDataFromDataListTable(tag: String?): List<QueryResponseModel>

    fun getDataFromCurrencyTable(): List<QueryResponseModel>

    fun getCity(state: String?): List<QueryResponseModel>

    fun getStates(country: String?): List<QueryResponseModel>

    fun getCurrency(baseCurrency: String): QueryResponseModel

    fun getOccupations(industry: String?): List<QueryResponseModel>

    fun getFromIncome(incomeId: String, currency: String): List<QueryResponseModel>

    /**
     * Unlike the other income lookups, this overload may return null instead of a list.
     */
    fun getToIncome(incomeId: String, currency: String): List<QueryResponseModel>?

    fun getToIncome(currency: String?): List<QueryResponseModel>

    fun getFromIncome(currency: String?): List<QueryResponseModel>

    /**
     * The result is nullable, so callers must handle the case where no option is returned.
     */
    fun getOptionByValue(selectedValue: String, tag: String): QueryResponseModel?
}
