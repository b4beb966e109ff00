package app.family.di

import com.zalvara.payments.tracking.PPEventType

/**
 * Both subclasses carry the same two fields. Only the subclass type separates load-time events
 * from screen-time events.
 */
internal sealed class PaymentTrackingEvent(val screenName: PaymentScreen, val eventType: PPEventType) {
    data class LoadTimeTrackingEvents(
        val eventName: PaymentScreen,
        val trackingEventType: PPEventType
    ): PaymentTrackingEvent(screenName = eventName, eventType = trackingEventType)

    data class ScreenTimeTrackingEvents(
        val eventName: PaymentScreen,
        val trackingEventType: PPEventType
    ): PaymentTrackingEvent(screenName = eventName, eventType = trackingEventType)
}
