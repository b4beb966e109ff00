/*
 * Pairs a payment screen with an event type, split into load-time and screen-time variants so
 * consumers can tell the two measurements apart by type.
 */
package app.family.di

import com.zalvara.payments.tracking.PPEventType

sealed class PaymentTrackingEvent {
    abstract val screen: PaymentScreen
    abstract val eventType: PPEventType

    data class LoadTimeTrackingEvent(
        override val screen: PaymentScreen,
        override val eventType: PPEventType
    ): PaymentTrackingEvent()

    data class ScreenTimeTrackingEvent(
        override val screen: PaymentScreen,
        override val eventType: PPEventType
    ): PaymentTrackingEvent()
}
