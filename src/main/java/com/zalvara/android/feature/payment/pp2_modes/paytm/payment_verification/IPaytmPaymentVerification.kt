/*
 * Contract for verifying a Paytm payment. The view calls Actions.verifyPayment with the gateway's
 * key-value response. Actions calls Logic.verifyOrder, which calls Repo.fetchPaymentStatus and
 * turns the returned Resource into one PaytmPaymentVerificationStates value that Actions publishes
 * through states. Repo and Logic return their results directly, so they are run on a background
 * executor.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import androidx.lifecycle.LiveData

import com.zalvara.android.data.network.models.PaymentStatusUpdate
import com.zalvara.android.data.retrofitwrapper.Resource

interface IPaytmPaymentVerification {
    interface View

    interface Repo{
        fun fetchPaymentStatus(body: Map<String, String>): Resource<PaymentStatusUpdate>
    }

    interface Logic{
        fun verifyOrder(body: Map<String, String>): PaytmPaymentVerificationStates
    }

    interface Actions{
        fun verifyPayment(body: Map<String,String>)
        val states: LiveData<PaytmPaymentVerificationStates>
    }
}
