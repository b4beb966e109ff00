/*
 * Contract for one payment mode, which starts from a request and reports typed events through a
 * flow.
 */
package com.zalvara.android.feature.payment.pp2_modes

import kotlinx.coroutines.flow.Flow

interface ModeOfPayment<Events : ModeOfPayment.SdkEvents> {
    val event: Flow<Events>

    val latestState: Events

    val paymentMethod: PaymentMethod
    
    interface SdkEvents

    enum class PaymentMethod {
        Card, NetBanking, Upi, Emi, Paypal, Paytm
    }

    fun startProcessing(requestDTO: PaymentProcessor.RequestDTO)

    /**
     * Default returns false, leaving the back press unhandled.
     */
    fun onBackPress(): Boolean {
        return false
    }

    fun cleanUp() {
    }

}
