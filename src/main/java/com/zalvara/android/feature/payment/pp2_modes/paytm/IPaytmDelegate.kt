/*
 * Declares the contracts for the Paytm payment mode, one nested interface per layer. Repo returns
 * a nullable Resource for an order. Logic turns that Resource into a PaytmDelegateStates value.
 * Actions hands out those states through observeStates and does not return them. View receives the
 * total amount to display.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import android.text.Spannable

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface IPaytmDelegate {


    interface View {
        fun setTotalPayableAmount(amount: Spannable)

    }

    interface Repo {
        /**
         * A null result is allowed; PaytmDelegateLogicCases maps it to placingOrderUndefinedError.
         */
        fun placeOrder(body: Map<String, *>): Resource<PaymentResponse>?
        fun parsePaytmResponse(paytmResponse: Bundle):HashMap<String, String>
        fun toPaymentMap(paymentResponse: String?): Map<String, String>
    }

    interface Logic {
        fun placeOrder(body: Map<String, *>): PaytmDelegateStates
        fun parsePaytmResponse(paytmResponse: Bundle): HashMap<String, String>
        fun isPlacingOrderSuccess(paytmDelegateStates: PaytmDelegateStates): Boolean
        fun toPaymentMap(paymentResponse: String?): Map<String, String>
    }

    interface Actions {
        /**
         * Returns nothing; callers learn the outcome only from observeStates.
         */
        fun placeOrder(body: Map<String, *>)
        fun parsePaytmResponse(paytmResponse: Bundle): HashMap<String, String>
        fun observeStates(): LiveData<PaytmDelegateStates?>
    }
}
