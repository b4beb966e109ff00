/*
 * Turns Paytm payment-mode actions into processor calls and exposes the resulting events as a
 * single stream. The stream merges the processor's observed outcomes, narrowed to
 * PaytmPaymentEvent by the nested flow class, with a local state holder that receives total-amount
 * events. A PaymentAmount action sets resultReceived and publishes the formatted total. Any later
 * PayWithPaytm call then passes that flag to the processor. onPaymentEventConsumed resets the
 * processor after the observer handles an event, and close cancels the scope that payments run in.
 */
package com.zalvara.payments.screens.pp2.mop.paytm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.AppCoroutineDispatchers
import app.payment.PaymentOutcome
import app.payment.PaytmPaymentEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import paytmpayment.PaymentMode
import payment.processor.PaytmPaymentProcessor

class PaytmPaymentViewModel(
    private val paytmPaymentProcessor: PaytmPaymentProcessor,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
): ViewModel(),
    IPaytmPaymentViewModel {

    /**
     * Begins at null, so each new collector first receives null; an amount equal to the one
     * already held is not emitted again.
     */
    private val paytmPaymentEventState = MutableStateFlow<PaytmPaymentEvent?>(null)

    override val paytmPaymentEvents: Flow<PaytmPaymentEvent?> = merge(
        PaytmPaymentEventFlow(paytmPaymentProcessor.observeResults()),
        paytmPaymentEventState.asStateFlow()
    )

    private var resultReceived = false

    override fun processAction(action: PaymentMode) {
        when(action) {
            is PaymentMode.PayWithPaytm -> {
                // Runs on the IO dispatcher within viewModelScope, so nothing starts after close.
                // The flag passed is false until a PaymentAmount action has arrived.
                viewModelScope.launch(appCoroutineDispatchers.io()) {
                    paytmPaymentProcessor.payWithPaytm(action.modeOfPayment, resultReceived)
                }
            }
            is PaymentMode.PaymentAmount -> {
                resultReceived = true
                paytmPaymentEventState.value = PaytmPaymentEvent.ShowTotalAmount(action.formattedAmount)
            }
            else -> { }
        }
    }

    override fun close() {
        viewModelScope.cancel()
    }

    override fun onPaymentEventConsumed() {
        paytmPaymentProcessor.reset()
    }

    // Passes on only the processor outcomes that are Paytm payment events
    class PaytmPaymentEventFlow(
        private val source: Flow<PaymentOutcome>
    ) : Flow<PaytmPaymentEvent> {

        override suspend fun collect(
            collector: FlowCollector<PaytmPaymentEvent>
        ) {
            source.collect(
                object : FlowCollector<PaymentOutcome> {
                    override suspend fun emit(value: PaymentOutcome) {
                        // Non-Paytm outcomes are skipped and collection continues.
                        if (value is PaytmPaymentEvent) {
                            collector.emit(value)
                        }
                    }
                }
            )
        }
    }
}
