/*
 * Turns PayPal selection actions into processor calls and exposes what follows as a single event
 * stream. That stream merges two sources: the processor's observed outcomes, narrowed to
 * PaymentEvent by the nested flow class, and a local state holder that payment results are written
 * into. A PayWithPaypal action starts a payment on the view model scope, and a PaymentResult
 * action publishes a message event. Once the observer has handled an event it calls
 * onPaymentEventConsumed, which resets the processor, and close cancels the scope.
 */
package com.zalvara.payments.screens.pp2.mop.paypal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.PaymentEvent
import app.payment.PaymentOutcome
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import paypal.view.BaseSelectionViewModel
import payment.processor.PayPalPaymentProcessor

class PaypalPaymentViewModel(
    private val paypalPaymentProcessor: PayPalPaymentProcessor
): ViewModel(),
    IPaypalPaymentViewModel {

    // Set once a payment result has been delivered to this view model
    private var resultReceived = false

    /**
     * Starts at null, so every new collector of the merged stream first gets null; as a StateFlow
     * it also skips a value equal to the current one.
     */
    private val payPalEventState = MutableStateFlow<PaymentEvent?>(null)

    /**
     * Merge never completes while the state flow half is open, so collectors stay subscribed until
     * they are cancelled.
     */
    override val paypalPaymentEvents: Flow<PaymentEvent?> = merge(
        PaypalPaymentEventFlow(paypalPaymentProcessor.observeResults()),
        payPalEventState.asStateFlow()
    )

    override fun processAction(action: BaseSelectionViewModel) {
        when (action) {
            is BaseSelectionViewModel.PayWithPaypal -> {
                // Launched in viewModelScope, so once close has cancelled that scope a later
                // PayWithPaypal action starts no payment.
                viewModelScope.launch {
                    paypalPaymentProcessor.payWithPayPal(action.payment)
                }
            }
            is BaseSelectionViewModel.PaymentResult -> {
                resultReceived = true
                payPalEventState.value = PaymentEvent.Message(action.result)
            }
            else -> {}
        }
    }

    override fun close() {
        viewModelScope.cancel()
    }

    override fun onPaymentEventConsumed() {
        paypalPaymentProcessor.reset()
    }

    // Passes on only the processor outcomes that are PayPal payment events
    class PaypalPaymentEventFlow(
        private val source: Flow<PaymentOutcome>
    ) : Flow<PaymentEvent> {

        override suspend fun collect(
            collector: FlowCollector<PaymentEvent>
        ) {
            source.collect(
                object : FlowCollector<PaymentOutcome> {
                    override suspend fun emit(value: PaymentOutcome) {
                        // Outcomes of other types are dropped without ending the collection.
                        if (value is PaymentEvent) {
                            collector.emit(value)
                        }
                    }
                }
            )
        }
    }

}
