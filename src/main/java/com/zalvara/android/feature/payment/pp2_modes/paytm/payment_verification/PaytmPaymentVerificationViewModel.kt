/*
 * View model that runs the blocking verification off the main thread and exposes the outcome as
 * LiveData. verifyPayment can be called repeatedly, and each call queues a new verification that
 * later sets a new value.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import livedata.MutableState

import app.di6.AppExecutors

class PaytmPaymentVerificationViewModel @Inject constructor(private val logic: IPaytmPaymentVerification.Logic, private val executors: AppExecutors) : ViewModel(), IPaytmPaymentVerification.Actions{

    /**
     * Kept private and mutable; callers see it only through states, as read-only LiveData.
     */
    private val verifyPaytmPaymentStates : MutableState<PaytmPaymentVerificationStates> = MutableState()

    // Verifies on the network executor, then publishes the resulting state on the main executor
    override fun verifyPayment(body: Map<String, String>) {
             // Captured by both lambdas. It is assigned on the network thread before the
             // main-thread task is queued, so that task reads the finished result.
             var result: PaytmPaymentVerificationStates? = null
        executors.networkExecutor.execute {
            result = logic.verifyOrder(body)
            executors.mainExecutor.execute {
                verifyPaytmPaymentStates.value = result
            }
        }
    }

    override val states: LiveData<PaytmPaymentVerificationStates>
        get() = verifyPaytmPaymentStates
}
