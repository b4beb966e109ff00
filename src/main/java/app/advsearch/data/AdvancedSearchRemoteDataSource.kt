/*
 * Issues the advanced-search network requests. Field validation and last-searched data go through
 * an API built on the first Retrofit instance, and profile lookup by id goes through one built on
 * the second. Each method builds a Retrofit Call, hands it to a matching handler and returns that
 * handler's getResponse result as a Resource.
 */
package app.advsearch.data

import android.content.Context
import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import com.zalvara.android.feature.advanced_search.dataLayer.repository.IAdvancedSearchApi
import com.zalvara.android.feature.advanced_search.dataLayer.repository.IRemoteDataSource
import com.zalvara.android.feature.advanced_search.dataLayer.repository.ISearchByIdApi
import app.search3.SearchParams
import javax.inject.Provider
import retrofit2.Retrofit

class AdvancedSearchRemoteDataSource(
    private val context: Context,
    soaRetrofit: Retrofit,
    zendRetrofit: Retrofit,
    iPreferenceHelper: IPreferenceHelper,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : IRemoteDataSource {
    private val advancedSearchApi: IAdvancedSearchApi = soaRetrofit.create(IAdvancedSearchApi::class.java)
    private val searchByIdApi: ISearchByIdApi = zendRetrofit.create(ISearchByIdApi::class.java)
    /**
     * The token and member login are read from preferences once, at construction, and are never
     * refreshed here, so every request carries the values present when this object was built.
     */
    private var abcToken: String = iPreferenceHelper.abcToken
    private var memberLogin: String? = iPreferenceHelper.memberInfo.memberLogin

    /**
     * Unlike the last-searched call, this request passes the stored token explicitly instead of
     * using the shared header bundle.
     */
    override fun getFieldValidationValues(): Resource<FieldValidationEntity> {
        val call = advancedSearchApi.getFieldValidationData(
            abcToken, memberLogin, SearchParams.fieldsetParams()
        )
        return FieldValidationNetworkHandler(call).getResponse()
    }

    override fun getLastSearchedValues(): Resource<LastSearchedEntity> {
        // The last-searched request is sent without the shared Content-Type header.
        val headers = soaHeaderBundle.get().toMutableMap()
        headers.remove("Content-Type")
        val call = advancedSearchApi.getLastSearchedData(
            headers,
            memberLogin, SearchParams.searchTypeParams()
        )
        return LastSearchedNetworkHandler(call).getResponse()
    }

    /**
     * Sends the language with the id parameters; searchProfileByIdNoLanguage calls the overload
     * that omits it.
     */
    override fun searchProfileByIdLanguage(language: String?, id: String?): Resource<ProfileDetailModel> {
        val call = searchByIdApi.searchProfileById(
            language,
            SearchParams.profileIdParams(context, id)
        )
        return ProfileByIdLanguageNetworkHandler(call).getResponse()
    }

    override fun searchProfileByIdNoLanguage(id: String?): Resource<ProfileDetailModel> {

        val call = searchByIdApi.searchProfileById(
            SearchParams.profileIdParams(context, id)
        )
        return ProfileByIdNoLanguageNetworkHandler(call).getResponse()
    }
}
