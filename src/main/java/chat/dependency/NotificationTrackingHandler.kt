/*
 * Declares one tracking operation that takes a notification event and an immediate-send flag.
 */
package chat.dependency

import app.tracking10.NotificationTrackingEvent

interface NotificationTrackingHandler {
    fun track(data: NotificationTrackingEvent, sendInstantly: Boolean)
}
