/*
 * Contract for a net banking screen: actions go in, events come out as a flow, and consumption is
 * signalled back.
 */
package com.zalvara.payments.screens.pp2.mop.netbanking

import app.payments.netbanking.PaymentAction
import app.utils.CloseableView
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import kotlinx.coroutines.flow.Flow

interface INetBankingPaymentViewModel : CloseableView {
    fun processAction(action: PaymentAction)
    val paymentEvents: Flow<NetBankingPaymentEvents>

    fun onPaymentEventConsumed()
}
