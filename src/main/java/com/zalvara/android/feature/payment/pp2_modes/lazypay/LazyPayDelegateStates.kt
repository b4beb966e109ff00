/*
 * These are the states the LazyPay view model publishes: whether a request is running, an optional
 * payment response, or an error message.
 */
package com.zalvara.android.feature.payment.pp2_modes.lazypay

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

sealed class LazyPayDelegateStates {
    data class Loading(val status: Boolean): LazyPayDelegateStates()
    data class Success(val paymentResponse: PaymentResponse?): LazyPayDelegateStates()
    data class Error(val message: String): LazyPayDelegateStates()
}
