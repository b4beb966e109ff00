/*
 * These are the events the order flow sends to its observer: the loader turning on or off, an
 * error message, the server response, or the form fields that launch the Paytm SDK.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

sealed class PaytmDelegateStates {
    data class placingOrderLoader(val loading: Boolean) : PaytmDelegateStates()
    data class placingOrderError(val errorMessage: String) : PaytmDelegateStates()
    data class placingOrderSuccess(val placeOrderResponse: PaymentResponse?) : PaytmDelegateStates()
    data class initiatePaytmSdk(val map: Map<String, String>) : PaytmDelegateStates()
    data class placingOrderUndefinedError(val errorMessage: String) : PaytmDelegateStates()
}
