/*
 * Contract for a closeable PayPal view model: a nullable event stream, an action handler and an
 * event-consumed callback.
 */
package com.zalvara.payments.screens.pp2.mop.paypal

import app.payment.PaymentEvent
import app.utils.CloseableView
import kotlinx.coroutines.flow.Flow
import paypal.view.BaseSelectionViewModel

interface IPaypalPaymentViewModel: CloseableView {
    val paypalPaymentEvents: Flow<PaymentEvent?>
    fun processAction(action: BaseSelectionViewModel)
    fun onPaymentEventConsumed()
}
