/*
 * Sends advertisement banner requests through a Retrofit interface built once from the injected
 * Retrofit. On each call it asks the header provider for a header map and reads the member login
 * from preferences, which fills the URL path. The prepared Call then goes to NetworkHandler, whose
 * result is returned for the fetch and dropped for the click confirmation.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdClickConfirmationData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementContent

import javax.inject.Provider

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import javax.inject.Inject

class AdvertisementBannerNetworkDataSourceImpl @Inject constructor(
    private val appPreferenceHelper: IPreferenceHelper,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : AdvertisementBannerNetworkDataSource {

    /**
     * Created once per instance and shared by both methods.
     */
    private val api: AdvertisementBannerApi = retrofit.create(AdvertisementBannerApi::class.java)
    override fun postClickConfirmation(adBannerClickConfirmationData: AdClickConfirmationData) {
        // The confirmation data is wrapped in GenericData because the endpoint's body type is
        // GenericData<AdClickConfirmationData>.
        val response = api.postClickConfirmation(
            headerMap = soaHeaderBundle.get(),
            body = GenericData(
                data = adBannerClickConfirmationData
            ),
            memberlogin = appPreferenceHelper.getMemberLogin()
        )
        // The Resource from handle() is discarded, so callers of this method cannot tell whether
        // the confirmation succeeded.
        NetworkHandler(response).handle()
    }

    override fun fetchAdvertisement(): Resource<GenericData<AdvertisementContent>> {
        val response = api.fetchAdvertisement(
            headerMap = soaHeaderBundle.get(),
            memberlogin = appPreferenceHelper.getMemberLogin()
        )
        return NetworkHandler(response).handle()
    }


    /**
     * Path segments are marked encoded, so Retrofit inserts the member login as given without
     * URL-escaping it. Headers come wholly from the supplied map.
     */
    private interface AdvertisementBannerApi {
        @GET("single-commerce/v1/commerce/{memberlogin}")
        fun fetchAdvertisement(
            @HeaderMap headerMap: Map<String, String>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String
        ):Call<GenericData<AdvertisementContent>>

        @POST("single-commerce/v1/leads/redirection/{memberlogin}")
        fun postClickConfirmation(
            @HeaderMap headerMap: Map<String, String>
            ,
            @Body body: GenericData<AdClickConfirmationData>,
            @Path(value = "memberlogin", encoded = true) memberlogin: String
        ): Call<GenericData<AdvertisementContent>>

    }
}
