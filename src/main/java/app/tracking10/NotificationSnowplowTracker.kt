package app.tracking10

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/** Sends notification events under the notification tracking schema; each one is sent as it comes. */
class NotificationSnowplowTracker @Inject constructor(private val tracker: SnowPlowKafkaTracker) {

    @JvmOverloads
    fun track(event: NotificationTrackingEvent, @Suppress("UNUSED_PARAMETER") sendInstantly: Boolean = true) {
        tracker.track(
            Schema.notification_tracking,
            mapOf(
                "memberlogin" to event.memberLogin,
                "event_type" to event.eventType,
                "notification_type" to event.type,
                "evt_ref" to event.eventRef,
                "tid" to event.trackingId,
                "style" to event.style,
                "amplified" to event.amplified,
            )
        )
    }

    /** A push that reached the device: sent as a delivered event (event type "1"). */
    fun trackDelivered(event: NotificationTrackingEvent) {
        track(event.copy(eventType = "1"))
    }
}
