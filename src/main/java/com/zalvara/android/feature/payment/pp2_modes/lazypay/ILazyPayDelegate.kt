/*
 * These are contracts for the LazyPay flow. Action takes a payment parameter map and publishes the
 * results as LiveData states. Logic turns such a map into one state inside a coroutine. Repo
 * returns the payment call's result as a Resource.
 */
package com.zalvara.android.feature.payment.pp2_modes.lazypay

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ILazyPayDelegate {

    interface View

    interface Logic {
        suspend fun fetchStates(data: Map<String, Any>): LazyPayDelegateStates
    }

    interface Action {

        fun submitPayment(data: Map<String, Any>)

        val states: LiveData<LazyPayDelegateStates>
    }

    interface Repo {

        fun requestPayment(data: Map<String, Any>): Resource<PaymentResponse>
    }
}
