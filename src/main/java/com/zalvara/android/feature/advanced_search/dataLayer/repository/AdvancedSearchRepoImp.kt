/*
 * Serves the advanced search screens by forwarding each request to one of three collaborators:
 * remote calls go to IRemoteDataSource, lookup-table queries go to ICacheDataSource, and criteria
 * searches go to ProfileRepository. The remote profile and last-search results are rebuilt so that
 * callers see either success with data or an error with null data. A criteria search writes the
 * criteria into the shared ProfileApi.CriteriaHolder, resets and refreshes the search_by_criteria
 * profile list, and returns a MediatorLiveData. That LiveData reduces each paginated-ids emission
 * to a total item count.
 */
package com.zalvara.android.feature.advanced_search.dataLayer.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.advancedsearch.repository.SearchLookupRepository
import app.extensions.zipLatest
import app.profile.actions.ProfileRepository
import app.profile.api.ProfileListRepositoryImpl.ProfileApi
import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.BaseErrorLabelResolver
import com.zalvara.android.repo.ErrorLabelRepo
import com.evvitix.helpers.arch.Status

class AdvancedSearchRepoImp(
    private val iRemoteDataSource: IRemoteDataSource,
    private val iCacheDataSource: ICacheDataSource,
    private val profileDetailRepo: ProfileRepository,
    errorLabelRepo: ErrorLabelRepo
) : BaseErrorLabelResolver(errorLabelRepo), SearchLookupRepository {

    val lastSearchedValue : String = """{
	"data": [{
		"selected_criteria": {
			"photograph": [],
			"relationship": [],
			"marital_status": [
				"Divorced",
				"Awaiting Divorce"],
			"children": [
				"Ok, if not staying together"],
			"body_type": [],
			"complexion": [],
			"country": [
				"India",
				"USA",
				"United Arab Emirates"],
			"state": [
				"Abu Dhabi"],
			"district": [
				"Al-An"],
			"residency_status": [],
			"caste": [{
				"religion": "Hindu",
				"caste": "Kshatriya - All"
			}, {
				"religion": "Hindu",
				"caste": "96K Kokanastha"
			}, {
				"religion": "Hindu",
				"caste": "Adi Karnataka"
			}],
			"community": [
				"Hindu",
				"Muslim"],
			"education": [],
			"education_area": [
				"Travel & Tourism",
				"Advertising/ Marketing",
				"Nursing/ Health Sciences"],
			"working_with": [],
			"occupation": [
				"Chartered Accountant",
				"Company Secretary",
				"Finance Professional"],
			"industry": [
				"Accounting, Banking & Finance",
				"Administration & HR",
				"Advertising, Media & Entertainment"],
			"smoke": [],
			"drink": [],
			"diet": [],
			"manglik": [
				"Yes",
				"Dont Know"],
			"mother_tongue": [
				"English",
				"Hindi"],
			"grewup_in": [],
			"country_of_birth": [],
			"ethnicity": [],
			"income_range": [],
			"family_values": [],
			"gender": "Male",
			"caste_no_bar": null,
			"astro_profile": null,
			"basecurrency": null,
			"include_notspecified_income": null,
			"gotra": null,
			"smart_income_search": null,
			"viewed": null,
			"is_filtered_member": "N",
			"age_from": 21,
			"age_to": 25,
			"height_from": 60,
			"height_to": 78
		}
	}],
	"search_type": [
		"smart_search"]
}"""
    /**
     * Returns the remote Resource unchanged, unlike the last-searched and profile lookups below,
     * which rebuild it.
     */
    override fun getFieldValidationValues(): Resource<FieldValidationEntity> {
       return iRemoteDataSource.getFieldValidationValues()
    }

    /**
     * Any status other than SUCCESS becomes an error carrying only the message, so a non-success
     * status such as loading reaches the caller as an error with null data.
     */
    override fun getLastSearchedValues(): Resource<LastSearchedEntity> {
        val res = iRemoteDataSource.getLastSearchedValues()
        return if (res.status==Status.SUCCESS)
            Resource.success(res.data)
        else Resource.error(res.message, null)
    }

    override fun getDBData(tag: String): List<QueryResponseModel> {
        return iCacheDataSource.getDBData(tag)
    }

    /**
     * The value list is passed on as is, including null, so the cache source decides what null or
     * an empty list means.
     */
    override fun getState(value: List<String>?): List<QueryResponseModel> {
       return iCacheDataSource.getState(value)
    }

    /**
     * Not marked override, so this is callable only through the concrete class and not through
     * SearchLookupRepository; the same holds for getCaste, the two-argument income methods and
     * getDataFromOccupationTable.
     */
    fun getCity(value: List<String>?): List<QueryResponseModel> {
        return iCacheDataSource.getCity(value)
    }
    /**
     * The religion list is given as the cache source's first parameter, which that interface names
     * tag.
     */
    fun getCaste(religion: List<String>?, value: List<String>?): List<QueryResponseModel> {
      return  iCacheDataSource.getCaste(religion,value)
    }

    override fun getDisplayValue(tag: String, value: String?): QueryResponseModel {
        return iCacheDataSource.getDisplayValue(tag, value)
    }

    override fun getDisplayValueList(tag: String, value: List<String>?): List<QueryResponseModel> {
        return iCacheDataSource.getDisplayValueList(tag, value)
    }

    override fun getDataFromCityTable(): List<QueryResponseModel> {
      return iCacheDataSource.getDataFromCityTable()
    }

    override fun getDataFromCasteTable(): List<QueryResponseModel> {
       return iCacheDataSource.getDataFromCasteTable()
    }

    override fun getDataFromStateTable(): List<QueryResponseModel> {
        return iCacheDataSource.getDataFromStateTable()
    }


    /**
     * Same rebuild rule as getLastSearchedValues: only SUCCESS keeps its data.
     */
    override fun searchProfileByIdLanguage(
        language: String?,
        id: String?
    ): Resource<ProfileDetailModel> {
        val res = iRemoteDataSource.searchProfileByIdLanguage(language,id)
        return if(res.status==Status.SUCCESS)
            Resource.success(res.data)
        else Resource.error(res.message, null)
    }

    override fun searchProfileByIdNoLanguage(id: String?): Resource<ProfileDetailModel> {
        val res = iRemoteDataSource.searchProfileByIdNoLanguage(id)
        return if(res.status==Status.SUCCESS)
            Resource.success(res.data)
        else Resource.error(res.message, null)
    }

    /**
     * The criteria go into the static CriteriaHolder before the reset and refresh, so a later
     * search replaces them for every reader of that holder.
     */
    override fun loadProfilesMatchingCriteria(criteria: AdvanceSearch): LiveData<Resource<Int?>> {
        ProfileApi.CriteriaHolder.criteria = criteria
        val profileType = ProfileTypeConstants.search_by_criteria
        // Reset and refresh both target only the search_by_criteria profile type, so other profile
        // lists are left alone.
        profileDetailRepo.resetProfiles(profileType)
        profileDetailRepo.refresh(profileType,criteria,emptyMap())

        // A new MediatorLiveData is built on each call; it lives only while it is observed, and
        // each call starts a fresh refresh.
        val data = MediatorLiveData<Resource<Int?>>()
        data.addSource(profileDetailRepo.observePaginatedIds(profileType)) {
            when(it.status){
                // A SUCCESS with 42 available items posts success(42); a null page or a null count
                // posts success(0). Because postValue is used, values posted in quick succession
                // can collapse so that observers see only the latest one.
                Status.SUCCESS -> data.postValue(Resource.success(it.data?.totalItemsAvailable ?: 0))
                else -> data.postValue(it.modifyData(null))
            }
        }
        return data
    }

    /**
     * Works like loadProfilesMatchingCriteria but pairs the count with the inactive-user bucket
     * transition index taken from a second LiveData.
     */
    override fun loadProfilesMatchingCriteriaAndInActiveDividerIndex(criteria: AdvanceSearch): LiveData<Pair<Resource<Int?>, Int>> {
        ProfileApi.CriteriaHolder.criteria = criteria
        val profileType = ProfileTypeConstants.search_by_criteria
        profileDetailRepo.resetProfiles(profileType)
        profileDetailRepo.refresh(profileType,criteria,emptyMap())

        val data = MediatorLiveData<Pair<Resource<Int?>, Int>>()
        // zipLatest combines the paginated-ids stream with the index stream; it.first is the ids
        // Resource and it.second is the index.
        data.addSource(
            zipLatest(profileDetailRepo.observePaginatedIds(profileType),
            profileDetailRepo.getInActiveUserBucketTransitionIndex())) {
            val res = it.first
            when(res.status){
                Status.SUCCESS -> data.postValue(Pair(
                    Resource.success(res.data?.totalItemsAvailable ?: 0),
                    it.second
                ))
                else -> data.postValue(Pair(res.modifyData(null),-1))
            }
        }
        return data
    }

   /**
    * A null or empty incomeId selects the currency-only overload, so incomeId "" with currency
    * "INR" calls getFromIncome("INR"); otherwise both values are passed on.
    */
   fun getFromIncome(incomeId: String?, currency: String?): List<QueryResponseModel> {
        return if (incomeId.isNullOrEmpty()) {
            iCacheDataSource.getFromIncome(currency)
        } else {
            iCacheDataSource.getFromIncome(incomeId, currency)
        }
    }

    override fun getCurrency(value: List<String>): List<QueryResponseModel> {
        return iCacheDataSource.getCurrency(value)
    }

    /**
     * Same branching as getFromIncome: a null or empty incomeId falls back to the currency-only
     * query.
     */
    fun getToIncome(incomeId: String?, currency: String?): List<QueryResponseModel> {
        return if (incomeId.isNullOrEmpty()) {
            iCacheDataSource.getToIncome(currency)
        } else {
            iCacheDataSource.getToIncome(incomeId,currency)
        }
    }

    override fun getDataFromCurrencyTable(): List<QueryResponseModel> {
       return iCacheDataSource.getDataFromCurrencyTable()
    }

    fun getDataFromOccupationTable(): List<QueryResponseModel> {
        return iCacheDataSource.getDataFromOccupationTable()
    }
    override fun getOccupation(value: List<String>?): List<QueryResponseModel> {
        return iCacheDataSource.getOccupation(value)
    }

     /**
      * Same query that getFromIncome(null, currency) reaches through its empty-id branch.
      */
     override fun getFromIncome(currency: String?): List<QueryResponseModel> {
        return iCacheDataSource.getFromIncome(currency)
    }

    override fun getToIncome(currency: String?): List<QueryResponseModel> {
        return iCacheDataSource.getToIncome(currency)
    }

    /**
     * Forwards to the cache method spelled getDataFromRelationShipTable.
     */
    override fun getDataFromRelationshipTable(value: List<String>?): List<QueryResponseModel> {
        return iCacheDataSource.getDataFromRelationShipTable(value)
    }


}
