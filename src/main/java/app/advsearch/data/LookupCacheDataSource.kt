/*
 * Serves advanced-search lookup lists from a local LookupDao. Every method forwards its arguments
 * unchanged to one DAO query and returns the result as is, with no caching, filtering or mapping
 * of its own. Some method names differ from the DAO names: getDBData calls
 * getDataFromDataListTable, and getDataFromRelationShipTable calls getRelationship.
 */
package app.advsearch.data

import com.zalvara.android.feature.advanced_search.dataLayer.dao.LookupDao
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.advanced_search.dataLayer.repository.ICacheDataSource

class LookupCacheDataSource(private val lookupDao: LookupDao) : ICacheDataSource {

    /**
     * Both lists are nullable and are passed straight through, so the DAO query decides how null
     * or empty lists filter the rows.
     */
    override fun getCaste(
        religion: List<String>?,
        value: List<String>?
    ): List<QueryResponseModel> {

        return lookupDao.getCaste(religion, value)
    }

    override fun getCity(value: List<String>?): List<QueryResponseModel> {
        return lookupDao.getCity(value)
    }

    override fun getCurrency(value: List<String>): List<QueryResponseModel> {
        return lookupDao.getCurrency(value)
    }

    /**
     * Passes the tag to the data-list table query, unlike the other full-table reads, which take
     * no argument.
     */
    override fun getDBData(tag: String): List<QueryResponseModel> {
        return lookupDao.getDataFromDataListTable(tag)
    }

    override fun getDataFromCasteTable(): List<QueryResponseModel> {
        return lookupDao.getDataFromCasteTable()
    }

    override fun getDataFromCityTable(): List<QueryResponseModel> {
        return lookupDao.getDataFromCityTable()
    }

    override fun getDataFromCurrencyTable(): List<QueryResponseModel> {
        return lookupDao.getDataFromCurrencyTable()
    }

    override fun getDataFromOccupationTable(): List<QueryResponseModel> {
        return lookupDao.getDataFromOccupationTable()
    }

    override fun getDataFromRelationShipTable(value: List<String>?): List<QueryResponseModel> {
        return lookupDao.getRelationship(value)
    }

    override fun getDataFromStateTable(): List<QueryResponseModel> {
        return lookupDao.getDataFromStateTable()
    }

    /**
     * Declared to return one non-null model for a single value, unlike getDisplayValueList, which
     * takes a list of values and returns a list.
     */
    override fun getDisplayValue(tag: String, value: String?): QueryResponseModel {
        return lookupDao.getDisplayValue(tag, value)
    }

    override fun getDisplayValueList(tag: String, value: List<String>?):
            List<QueryResponseModel> {
        return lookupDao.getDisplayValueList(tag, value)
    }

    /**
     * Takes an income id and a currency; the getFromIncome overload that takes only the currency
     * calls a separate DAO method.
     */
    override fun getFromIncome(incomeId: String?, currency: String?): List<QueryResponseModel> {
        return lookupDao.getFromIncome(incomeId, currency)
    }

    override fun getOccupation(value: List<String>?): List<QueryResponseModel> {
        return lookupDao.getOccupation(value)
    }

    override fun getState(value: List<String>?): List<QueryResponseModel> {
        return lookupDao.getState(value)
    }

    /**
     * Follows the same pairing as getFromIncome: this two-argument form and the currency-only
     * overload below each call their own DAO method.
     */
    override fun getToIncome(incomeId: String?, currency: String?): List<QueryResponseModel> {
        return lookupDao.getToIncome(incomeId, currency)
    }

    override fun getFromIncome(currency: String?): List<QueryResponseModel> {
        return lookupDao.getFromIncome(currency)
    }

    override fun getToIncome(currency: String?): List<QueryResponseModel> {
        return lookupDao.getToIncome(currency)
    }
}
