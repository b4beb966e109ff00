/*
 * Lists the local lookup queries behind the advanced search pickers. Every method returns
 * QueryResponseModel rows, either a whole table, rows filtered by a list of selected values, or
 * rows matched by a tag. The repository forwards to it directly, except for the income queries,
 * where it chooses between the overloads.
 */
package com.zalvara.android.feature.advanced_search.dataLayer.repository

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

interface ICacheDataSource {

    fun getDBData(tag: String): List<QueryResponseModel>
    fun getState(value: List<String>?): List<QueryResponseModel>
    fun getCity(value: List<String>?): List<QueryResponseModel>
    /**
     * The repository passes the selected religions as this first argument.
     */
    fun getCaste(tag: List<String>?,value: List<String>?): List<QueryResponseModel>
    /**
     * Returns a single non-null model, so an implementation must supply a result even when value
     * is null or has no match.
     */
    fun getDisplayValue(tag: String, value: String?): QueryResponseModel
    fun getDisplayValueList(tag: String, value: List<String>?): List<QueryResponseModel>
    fun getDataFromCityTable(): List<QueryResponseModel>
    fun getDataFromCasteTable(): List<QueryResponseModel>
    fun getDataFromStateTable(): List<QueryResponseModel>
    fun getCurrency(value: List<String>): List<QueryResponseModel>
    /**
     * Used when an income id is present; the currency-only overload at getFromIncome(currency)
     * covers a missing id.
     */
    fun getFromIncome(incomeId: String?, currency: String?): List<QueryResponseModel>
    fun getToIncome(incomeId: String?, currency: String?): List<QueryResponseModel>
    fun getDataFromCurrencyTable(): List<QueryResponseModel>
    fun getFromIncome(currency: String?): List<QueryResponseModel>
    fun getToIncome(currency: String?): List<QueryResponseModel>
    fun getDataFromRelationShipTable(value: List<String>?): List<QueryResponseModel>


    fun getOccupation(value: List<String>?): List<QueryResponseModel>
    fun getDataFromOccupationTable(): List<QueryResponseModel>

}
