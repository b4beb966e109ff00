/*
 * Routes each payment tracking event by subtype to the load-time or screen-time processor, passing
 * the payment source held in the companion.
 */
package app.family.di

import javax.inject.Inject

class TrackingEventDispatcher @Inject constructor(
    private val loadTimeProcessorDelegate: LoadTimeProcessor,
    private val screenTimeProcessorDelegate: ScreenTimeLogger
) {
    fun dispatchEvent(event: PaymentTrackingEvent) {
        when (event) {
            is PaymentTrackingEvent.LoadTimeTrackingEvent -> {
                loadTimeProcessorDelegate.onEvent(event, paymentSource = paymentSource)
            }

            is PaymentTrackingEvent.ScreenTimeTrackingEvent -> {
                screenTimeProcessorDelegate.onPaymentEvent(event, paymentSource = paymentSource)
            }
        }
    }

    companion object {
        /**
         * Shared by all instances and read at each dispatch; empty until assigned.
         */
        var paymentSource = ""
    }
}
