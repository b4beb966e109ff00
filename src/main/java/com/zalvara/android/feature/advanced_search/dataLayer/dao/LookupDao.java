package com.zalvara.android.feature.advanced_search.dataLayer.dao;

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel;

import java.util.List;

/**
 * Reads the lookup tables of the advanced search. The methods that take a list of values return the rows whose
 * value is one of them (a null list matches no row); the getDataFrom...Table methods return a whole table.
 */
public interface LookupDao {

    /** The castes among the given values that belong to one of the given religions. */
    List<QueryResponseModel> getCaste(List<String> religion, List<String> value);

    /** The districts (cities) with the given values. */
    List<QueryResponseModel> getCity(List<String> value);

    /** The currencies (data_list rows of the currency list) of the given currency codes. */
    List<QueryResponseModel> getCurrency(List<String> value);

    /** The options listed under the given tag name. */
    List<QueryResponseModel> getDataFromDataListTable(String tag);

    List<QueryResponseModel> getDataFromCasteTable();

    List<QueryResponseModel> getDataFromCityTable();

    /** The currencies income ranges are given in. */
    List<QueryResponseModel> getDataFromCurrencyTable();

    List<QueryResponseModel> getDataFromOccupationTable();

    /** The relationship options with the given values. */
    List<QueryResponseModel> getRelationship(List<String> value);

    List<QueryResponseModel> getDataFromStateTable();

    /** The option of the given tag with the given value, or an empty one (no value, no text) when there is none. */
    QueryResponseModel getDisplayValue(String tag, String value);

    /** The options of the given tag with the given values. */
    List<QueryResponseModel> getDisplayValueList(String tag, List<String> value);

    /** The lower income bound with the given value in the given currency. */
    List<QueryResponseModel> getFromIncome(String incomeId, String currency);

    List<QueryResponseModel> getOccupation(List<String> value);

    List<QueryResponseModel> getState(List<String> value);

    /** The upper income bound with the given value in the given currency. */
    List<QueryResponseModel> getToIncome(String incomeId, String currency);

    /** The lower income bounds of the given currency. */
    List<QueryResponseModel> getFromIncome(String currency);

    /** The upper income bounds of the given currency. */
    List<QueryResponseModel> getToIncome(String currency);
}
