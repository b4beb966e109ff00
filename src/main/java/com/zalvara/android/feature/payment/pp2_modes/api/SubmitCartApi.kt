/*
 * Submits a member's cart with a POST and returns the parsed result wrapped in a Resource.
 * submitCart copies headers from the provider into a fresh map per call. It builds the call
 * through the lazily created ISubmitCart proxy and passes it to a handler subclass that stores the
 * body as a success Resource.
 */
package com.zalvara.android.feature.payment.pp2_modes.api

import com.zalvara.payments.data.api.model.SubmitCartResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

const val KEY_OFFER_CODE = "offer_code"
const val KEY_ZALVARA_CARE = "zalvara_care"
const val KEY_PLATFORM = "platform"
const val KEY_MEMBER_LOGIN = "memberlogin"
const val KEY_SOURCE = "source"
const val KEY_PRODUCT_CODE = "product_code"
const val VALUE_SOURCE = "response"

class SubmitCartApi(retrofit : Retrofit, soaMap : Provider<Map<String, String>>) {

    interface ISubmitCart {
        companion object {
            const val API_SUBMIT_CART = "api/pages/submitcart/{${KEY_MEMBER_LOGIN}}"
        }

        @POST(API_SUBMIT_CART)
        fun submitCart(
            @Path(value = KEY_MEMBER_LOGIN,encoded = true) memberlogin : String,
            @HeaderMap headerMap: Map<String, String>,
            @Body bodyMap: Map<String, @JvmSuppressWildcards Any>
        ): Call<SubmitCartResponse>
    }

    val client : ISubmitCart by lazy {
        retrofit.create(ISubmitCart::class.java)
    }

    private val soaMap = soaMap

    /**
     * Returns the handler's response field right after construction; onSuccess stores a success
     * Resource even when the response or its body is null.
     */
    fun submitCart(memberlogin : String, bodyMap: Map<String, Any>) : Resource<SubmitCartResponse>? {
        val headersMap = LinkedHashMap<String, String>()
        headersMap.putAll(soaMap.get())
        val call = client.submitCart(memberlogin,headersMap,bodyMap)
        return object : NetworkHandlerCustom<SubmitCartResponse, SubmitCartResponse>(call){
            override fun onSuccess(response: Response<SubmitCartResponse>?) {
                this.response =  Resource.success(response?.body())
            }
        }.response
    }
}
