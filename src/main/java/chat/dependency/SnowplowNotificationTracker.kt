/*
 * Adapts the notification tracking interface to a NotificationSnowplowTracker, passing each event
 * and its send-instantly flag on unchanged.
 */
package chat.dependency

import app.tracking10.NotificationSnowplowTracker
import app.tracking10.NotificationTrackingEvent

class SnowplowNotificationTracker(private val tracker: NotificationSnowplowTracker) : NotificationTrackingHandler {

    override fun track(data: NotificationTrackingEvent, sendInstantly: Boolean) {
        tracker.track(data, sendInstantly)
    }

}
