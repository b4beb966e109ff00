/*
 * Runs order placement off the main thread and reports progress as a series of PaytmDelegateStates
 * through one observable. placeOrder shows the loader and calls the logic on the network executor.
 * It then hands the result back to the main executor, where handleState derives the follow-up
 * states before the raw result itself is published.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import javax.inject.Inject

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Ref
import livedata.MutableState
import app.di6.AppExecutors

class PaytmDelegateViewModel @Inject constructor(
    private val logic: IPaytmDelegate.Logic,
    private val executors: AppExecutors,
) : ViewModel(), IPaytmDelegate.Actions {
    private var paytmDelegateStates: MutableState<PaytmDelegateStates?> =
        MutableState()

    override fun observeStates(): LiveData<PaytmDelegateStates?> {
        return paytmDelegateStates
    }

    override fun placeOrder(
        body: Map<String, *>,
    ) {
        paytmDelegateStates.value = PaytmDelegateStates.placingOrderLoader(true)
        // Holds the state produced on the network thread until it is handed to the main thread
        val result: Ref.ObjectRef<PaytmDelegateStates> =
            Ref.ObjectRef<PaytmDelegateStates>()
        executors.networkExecutor.execute {
            // This is written on the network thread and read only inside the task posted to the
            // main executor, which is queued after this assignment.
            result.element = logic.placeOrder(
                body,
            )
            executors.mainExecutor.execute { postResult(result) }
        }
    }

    override fun parsePaytmResponse(paytmResponse: Bundle) = logic.parsePaytmResponse(paytmResponse)

    private fun postResult(paytmDelegateState: Ref.ObjectRef<PaytmDelegateStates>) {
        handleState(paytmDelegateState.element)
        paytmDelegateStates.value = paytmDelegateState.element
    }

    fun handleState(paytmDelegateState: PaytmDelegateStates) {
        // The cast below requires isPlacingOrderSuccess to be true only for placingOrderSuccess,
        // or it throws ClassCastException. On success the values are set in this order:
        // initiatePaytmSdk, loader false, then the success state from postResult.
        if (logic.isPlacingOrderSuccess(paytmDelegateState)) {
            logic.toPaymentMap(
                (paytmDelegateState as PaytmDelegateStates.placingOrderSuccess).placeOrderResponse?.data?.formData
            ).also { map ->
                paytmDelegateStates.value = PaytmDelegateStates.initiatePaytmSdk(map)
            }
            paytmDelegateStates.value = PaytmDelegateStates.placingOrderLoader(false)
        } else {
            paytmDelegateStates.value = PaytmDelegateStates.placingOrderLoader(false)
        }
    }
}
