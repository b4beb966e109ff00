/*
 * Contract for a closable UPI view model: it takes UPI actions, streams UPI payment events and is
 * told when an event has been consumed.
 */
package com.zalvara.payments.screens.pp2.mop.upi

import app.payment.UpiPaymentEvents
import app.payment.upi.UpiPaymentAction
import app.utils.CloseableView
import kotlinx.coroutines.flow.Flow

interface IUPIPaymentViewModel : CloseableView {
    fun setViewState(action: UpiPaymentAction)
    fun onPaymentEventConsumed()
    val paymentEvents3: Flow<UpiPaymentEvents>
}
