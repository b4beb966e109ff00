/*
 * Checks pay-later eligibility for a member with a GET request. The member login goes in the path,
 * and the method ids and amount go in the query. checkEligibility copies headers from the injected
 * provider and builds the call through the lazily created service. It then hands the call to a
 * handler subclass that wraps the body as a success Resource.
 */
package com.zalvara.android.feature.payment.pp2_modes.api

import com.zalvara.android.data.payment.CheckEligibilityResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

class CheckEligibilityAPI(
    retrofit : Retrofit,
    soaMap : Provider<Map<String, String>>
){
    /**
     * Retrofit builds the service proxy only on first access, so constructing this class creates
     * no proxy.
     */
    val client : CheckEligibilityService by lazy {
        retrofit.create(CheckEligibilityService::class.java)
    }

    private val soaMap = soaMap

    fun checkEligibility(memberLogin : String, mopIds : String, amount : Int) : Resource<CheckEligibilityResponse> {
        // A fresh map is filled from the provider on every call, so header values are read per
        // request rather than fixed at construction.
        val headersMap = LinkedHashMap<String, String>()
        headersMap.putAll(soaMap.get())
        val call = client.checkEligibility(headersMap, memberLogin, mopIds, amount)
        // The result is the handler's response field as read right after construction; onSuccess
        // wraps a null response or body as a success holding null.
        return object : NetworkHandlerCustom<CheckEligibilityResponse, CheckEligibilityResponse>(call){
            override fun onSuccess(response: Response<CheckEligibilityResponse>?) {
                this.response =  Resource.success(response?.body())
            }
        }.response
    }

    interface CheckEligibilityService {
        companion object {
            const val API_CHECK_ELIGIBILITY = "api/payment/pay-later/check-eligibility/{${KEY_MEMBER_LOGIN}}"
        }

        /**
         * The login is substituted into the path unencoded, so callers must pass it already
         * URL-safe.
         */
        @GET(API_CHECK_ELIGIBILITY)
        fun checkEligibility(
            @HeaderMap headerMap: Map<String, String>,
            @Path(value = KEY_MEMBER_LOGIN, encoded = true) memberlogin : String,
            @Query("mop_ids") mopIds: String,
            @Query("amount") amount : Int
        ): Call<CheckEligibilityResponse>
    }
}
