/*
 * Contract for a closeable Paytm view model: a nullable Paytm event stream, a payment-mode action
 * handler and a consumed callback.
 */
package com.zalvara.payments.screens.pp2.mop.paytm

import app.payment.PaytmPaymentEvent
import app.utils.CloseableView
import kotlinx.coroutines.flow.Flow
import paytmpayment.PaymentMode

interface IPaytmPaymentViewModel: CloseableView {
    val paytmPaymentEvents: Flow<PaytmPaymentEvent?>
    fun processAction(action: PaymentMode)
    fun onPaymentEventConsumed()
}
