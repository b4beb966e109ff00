/*
 * Fetches a member's EMI details through Retrofit and returns them as a Resource: the call built
 * from the access token and member login goes to a NetworkHandlerCustom whose onSuccess stores the
 * body, and getResponse supplies the result.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi

import javax.inject.Inject

import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

class NewEmiApi @Inject constructor(retrofit: Retrofit) {

    /**
     * Built on first access and then reused by every fetch on this instance.
     */
    val client: FetchEmiDetails by lazy { retrofit.create(FetchEmiDetails::class.java) }

    /* DATA FETCH */
    fun fetchEmiDetails(headerAccessToken: String, memeberId: String): Resource<EMIDetailsModels> {
        return object : NetworkHandlerCustom<EMIDetailsModels, EMIDetailsModels>(client.getEmiDetails(headerAccessToken, memeberId)) {
            override fun onSuccess(response: Response<EMIDetailsModels>?) {
                // Both the response and its body may be null, which yields a success Resource with
                // null data.
                this.response = Resource.success(response?.body())
            }
        }.getResponse()
    }

    /**
     * Retrofit service for the EMI details API
     */
    interface FetchEmiDetails {

        /**
         * Because the path is marked encoded, the member login is inserted without escaping
         * reserved characters.
         */
        @GET(API_EMI_DETAILS)
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun getEmiDetails(@Header("X-Access-Token") accessToken: String,
                          @Path(value = "memberlogin", encoded = true) memberlogin: String): Call<EMIDetailsModels>

        companion object {
            const val API_EMI_DETAILS = "/api/pages/emidetails/{memberlogin}"
        }
    }

}
