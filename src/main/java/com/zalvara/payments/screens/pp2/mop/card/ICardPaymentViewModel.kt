package com.zalvara.payments.screens.pp2.mop.card

import app.payment.PaymentState
import app.payment.card.PaymentAction
import app.utils.CloseableView
import kotlinx.coroutines.flow.Flow

/**
 * Interface defining the contract for a ViewModel responsible for handling card payment operations.
 *
 */
interface ICardPaymentViewModel: CloseableView {
    /**
     * Processes the specified card payment state and executes the corresponding payment operation.
     *
     * @param action Provides the state [PaymentAction] containing details of the card payment to be processed.
     *              This can include information like the payment action to be taken, relevant data, and any
     *              additional parameters required for the operation.
     *
     */
    fun processAction(action: PaymentAction)

    /**
     * Call after handling an event from paymentEvents so the processor marks it consumed.
     */
    fun onPaymentEventConsumed()

    /**
     * Get the card payment callback
     * @param mopId mode of payment id that this event belongs to
     * @return [PaymentState] state of the card payment callback
     */
    fun paymentEvents(mopId: String): Flow<PaymentState>
}
