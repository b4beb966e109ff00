/*
 * Wraps a Retrofit interface for placing orders, tracking a transaction and sending a gateway
 * payment response. The constructor builds the Retrofit proxy from the injected client. Each
 * public method passes its arguments to the matching endpoint and returns an unexecuted Call, so
 * the caller decides whether to run it synchronously or asynchronously. The companion holds
 * mutable string constants named after request option keys.
 */
package com.zalvara.android.data.network.soa_api.placeorder

import app.di4.InjectorHolder
import com.zalvara.android.data.network.models.PaymentStatusUpdate
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.tracking.TrackTransactionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class PlaceOrderApi {

    companion object {
        var CONTENT_TYPE = "Content-Type"
        var CART_ID = "cart_id"
        var MOP_ID = "mopid"
        var MODE = "mode"
        var OS = "os"
        var PLATFORM = "platform"
        var APPVER = "appver"

        var PROFILE_BOOSTER = "profile_booster"
        var ZALVARA_CARE = "zalvara_care"

        var ERROR_URL = "error_url"

        var VPA = "vpa"

        var FLOW = "flow"
        var VENDOR_SDK_VERSION = "vendor_sdk_version"

        var EMI_BANK="emi_bank"
        var EMI_TENURE="emi_tenure"
        var EMI_INTEREST_RATE="emi_interest_rate"
        var WALLET_NAME="wallet_name"

    }

    private val api: IPlaceOrdersApi


    init {
        // Each PlaceOrderApi instance creates its own proxy here, at construction.
        api = InjectorHolder.getInjector().soaClient().create<IPlaceOrdersApi>(IPlaceOrdersApi::class.java)
    }


    /**
     * The x-flavour header is always the fixed app id, whatever the caller passes in the options.
     */
    fun loadPlaceorderApi(accessToken: String, options: Map<String, Any>): Call<PaymentResponse> {
        return api.loadPlaceorderApi(accessToken,
            "com.example.android",
            options)
    }

    fun loadVerifyPaytmOrderApi(accessToken: String, options: Map<String, String>): Call<PaymentStatusUpdate> {
        return api.verifyPaytmOrder(accessToken, options)
    }

    fun trackTransactionApi(accessToken: String, memberLogin: String, options: Map<String, String>): Call<TrackTransactionResponse> {
        return api.trackTransactionIDApi(accessToken, memberLogin, options)
    }

    interface IPlaceOrdersApi {

        @POST("api/pages/placeorder")
        fun loadPlaceorderApi(@Header("X-Access-Token") contentRange: String, @Header("x-flavour") appId: String,
                              @Body options: Map<String, @JvmSuppressWildcards Any>): Call<PaymentResponse>

        /**
         * encoded = true inserts memberlogin into the path without URL-encoding it, so characters
         * such as '/' go through unchanged.
         */
        @POST("api/payment/track_transaction_id/{memberlogin}")
        fun trackTransactionIDApi(@Header("X-Access-Token") contentRange: String,
                                  @Path(
                                      encoded = true,
                                      value = "memberlogin"
                                  ) memberlogin:String,
                              @Body options: Map<String, String>): Call<TrackTransactionResponse>

        /**
         * Uses PUT rather than POST, with a string-only map as the body.
         */
        @PUT("api/pages/gateway-response")
        fun verifyPaytmOrder(@Header("X-Access-Token") contentRange: String,
                              @Body options: Map<String, String>): Call<PaymentStatusUpdate>

    }

}
