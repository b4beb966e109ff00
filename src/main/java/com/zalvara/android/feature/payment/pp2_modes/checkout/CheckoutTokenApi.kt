/*
 * Obtains a checkout token by POSTing a string map to the "tokens" endpoint, with the public key
 * sent as the Authorization header. getCheckoutToken builds the call through the lazily created
 * Retrofit service. It hands the call to an anonymous NetworkHandlerCustom whose onSuccess stores
 * the result, then returns that handler's response field.
 */
package com.zalvara.android.feature.payment.pp2_modes.checkout

import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.payments.data.api.model.CheckoutTokenResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

class CheckoutTokenApi(retrofit: Retrofit) {

    fun getCheckoutToken(body: Map<String, String>,
                         publicKey: String): Resource<CheckoutTokenResponse> {
        val call = getClient().postCheckoutToken(publicKey,body)
        return object : NetworkHandlerCustom<CheckoutTokenResponse,
                CheckoutTokenResponse>(call) {
            override fun onSuccess(response: Response<CheckoutTokenResponse>?) {
                // body() can be null, so a success Resource may carry a null token response.
                this.response = Resource.success(response?.body())
            }
        }.response
    }

    interface CheckoutApi {
        @Headers(
            "Content-Type:application/json",
            "Accept-Charset:utf-8"
        )
        @POST(API_TOKEN)
        fun postCheckoutToken(@Header("Authorization") public_key: String,
                              @Body body: Map<String, String>): Call<CheckoutTokenResponse>

        companion object {
            const val API_TOKEN = "tokens"
        }
    }

    /**
     * The Retrofit service is created on the first getClient call and reused after that.
     */
    private val checkoutApi: CheckoutApi by lazy {
        retrofit.create(CheckoutApi::class.java)
    }

    fun getClient(): CheckoutApi {
        return checkoutApi
    }

}
