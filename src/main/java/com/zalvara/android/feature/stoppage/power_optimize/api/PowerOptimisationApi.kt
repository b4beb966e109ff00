/*
 * Sends a member's "do not show again" choice for the power-settings layer as a PUT to the device
 * hide-layer endpoint. The Retrofit-generated IApi is created once per instance, and each
 * trackDoNotShowAgainPowerSettings call builds a Call and returns the Resource that
 * NetworkHandler.handle produces from it.
 */
package com.zalvara.android.feature.stoppage.power_optimize.api

import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

class PowerOptimisationApi(private val retrofit: Retrofit) {
    val apiClient:IApi = retrofit.create(IApi::class.java)

    fun trackDoNotShowAgainPowerSettings(accessToken: String,memberlogin:String,data: PowerOptimisationLayerShowStatusData):Resource<Any>{
          val response = apiClient.trackDoNotShowAgainPowerSettings(accessToken,memberlogin,data)
          return NetworkHandler(response).handle()
    }

    interface IApi {
        /**
         * With encoded = true, Retrofit puts memberlogin into the path without percent-encoding
         * it, so the caller's value must already be a valid path segment.
         */
        @PUT("api/device/{memberlogin}/hide-layer")
        fun trackDoNotShowAgainPowerSettings(@Header("X-Access-Token") accessToken: String,@Path(value = "memberlogin",encoded = true) memberlogin:String,@Body requestBody: PowerOptimisationLayerShowStatusData): Call<Any>
    }
}
