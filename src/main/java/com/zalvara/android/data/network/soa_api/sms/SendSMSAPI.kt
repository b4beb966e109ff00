/*
 * Submits an SMS for a member to the SMS endpoint and returns the outcome as a Resource. The
 * Retrofit interface is created lazily on the first send. Headers are fetched from the injected
 * provider on every call, so the latest header bundle is always used.
 */
package com.zalvara.android.data.network.soa_api.sms

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import javax.inject.Inject

class SendSMSAPI @Inject constructor(val retrofit: Retrofit, val soaBundle: Provider<Map<String, String>>) {

    private val api: ISendSmsAPI by lazy {retrofit.create(ISendSmsAPI::class.java)}

    interface ISendSmsAPI {
        /**
         * With encoded=true, Retrofit inserts memberlogin into the path without URL-encoding it,
         * so callers must pass a path-safe value.
         */
        @POST("/api/sms/{memberlogin}/submit")
        fun sendSms(@Path(value = "memberlogin", encoded = true) memberlogin: String,
                   @HeaderMap headerMap: Map<String, String>,
                   @Body rawReqModel: SendSmsBody): Call<Void>
    }

    internal fun sendSms(memberId: String, model: SendSmsBody): Resource<Void>{
        return NetworkHandler(api.sendSms(memberId, soaBundle.get(), model)).handle()
    }

    data class SendSmsBody(val message: String,
                           @SerializedName("profileid")
                           val profileId: String,
                           val metadata: MetaData,
                           val se: String){

        override fun toString(): String {
            // Renders the body as its Gson JSON, with profileId written under the key "profileid".
            return Gson().toJson(this)
        }
    }
}
