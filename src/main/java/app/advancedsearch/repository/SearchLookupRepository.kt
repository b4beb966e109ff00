/*
 * Declares the data contract behind advanced search. Two criteria searches return LiveData streams
 * of Resource-wrapped nullable counts. The other lookups return synchronously: mostly
 * QueryResponseModel lists chosen by tag, currency or selected values, plus last-search and
 * field-validation records and profile lookups by id.
 */
package app.advancedsearch.repository

import androidx.lifecycle.LiveData

import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch

interface SearchLookupRepository {

    /**
     * Callers must handle both the Resource state and a null Int payload.
     */
    fun loadProfilesMatchingCriteria(criteria: AdvanceSearch): LiveData<Resource<Int?>>

    /**
     * Like loadProfilesMatchingCriteria, but each emission also carries the inactive-divider index
     * alongside the resource.
     */
    fun loadProfilesMatchingCriteriaAndInActiveDividerIndex(criteria: AdvanceSearch): LiveData<Pair<Resource<Int?>, Int>>

    fun getOccupation(value: List<String>?): List<QueryResponseModel>

    /**
     * Unlike the occupation and state lookups, this one requires a non-null value list.
     */
    fun getCurrency(value: List<String>): List<QueryResponseModel>

    fun getState(value: List<String>?): List<QueryResponseModel>

    fun getLastSearchedValues(): Resource<LastSearchedEntity>

    fun getFieldValidationValues(): Resource<FieldValidationEntity>

    fun getDisplayValueList(tag: String, value: List<String>?): List<QueryResponseModel>

    /**
     * The return type is non-null even when the input value is null, so every implementation must
     * produce a model for a missing value.
     */
    fun getDisplayValue(tag: String, value: String?): QueryResponseModel

    fun getFromIncome(currency: String?): List<QueryResponseModel>

    fun getToIncome(currency: String?): List<QueryResponseModel>

    fun getDBData(tag: String): List<QueryResponseModel>

    fun getDataFromRelationshipTable(value: List<String>?): List<QueryResponseModel>

    fun getDataFromStateTable(): List<QueryResponseModel>

    fun getDataFromCasteTable(): List<QueryResponseModel>

    fun getDataFromCityTable(): List<QueryResponseModel>

    fun getDataFromCurrencyTable(): List<QueryResponseModel>

    /**
     * Callers choose between this and the no-language variant below; both id and language may be
     * null.
     */
    fun searchProfileByIdLanguage(language: String?, id: String?): Resource<ProfileDetailModel>

    fun searchProfileByIdNoLanguage(id: String?): Resource<ProfileDetailModel>
}
