/*
 * Sends a Paytm gateway response to the server as an authenticated PUT and wraps the reply in a
 * Resource. The Retrofit service behind client is built on first use. verifyOrder passes the
 * header and the map body to putGatewayResponse, hands the call to NetworkHandlerCustom and
 * returns what its getResponse yields.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import javax.inject.Inject

import com.zalvara.android.data.network.models.PaymentStatusUpdate
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT

class VerifyPaytmPaymentApi @Inject constructor(retrofit: Retrofit) {

    /**
     * lazy defers retrofit.create until the first verifyOrder call, and then reuses the same
     * service.
     */
    val client by lazy {
        retrofit.create(VerifyOrderApi::class.java)
    }

    fun verifyOrder(body: Map<String, String>, header: String): Resource<PaymentStatusUpdate> {
        return object : NetworkHandlerCustom<PaymentStatusUpdate, PaymentStatusUpdate>(client.putGatewayResponse(header, body)) {

            override fun onSuccess(response: Response<PaymentStatusUpdate>?) {
                // A null response gives a success Resource with a null payload, because
                // response?.body() then yields null.
                this.response = Resource.success(response?.body())
            }

        }.getResponse()
    }

    interface VerifyOrderApi {
        companion object {
            const val API_VERIFY_ORDER = "api/pages/gateway-response"
        }

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT(API_VERIFY_ORDER)
        fun putGatewayResponse(@Header("X-Access-Token") header: String,
                               @Body param: Map<String, String>?): Call<PaymentStatusUpdate>

    }
}
