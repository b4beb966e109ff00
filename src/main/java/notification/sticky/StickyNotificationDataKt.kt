/*
 * Builds a StickyNotificationData from the handler's own data for its id, channel, type, text and
 * bundle. The start and end times come from the payload passed as an argument.
 */
package notification.sticky

import app.tracking10.NotificationPayload
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification.StickyNotificationData
import okhttp3.internal.toLongOrDefault

fun StickyNotificationHandler.buildStickyNotificationData(notificationData: NotificationPayload): StickyNotificationData {
    // Milliseconds become whole seconds by integer division, so 90,999 ms gives 90 s. A missing
    // value becomes 0.
    val startTime = notificationData.extras.get("start_time").toString().toLongOrDefault(0L) / 1000
    val endTime = notificationData.extras.get("end_time").toString().toLongOrDefault(0L) / 1000
    // The cast throws if notification_id is absent or is not an Int.
    return StickyNotificationData(
        id = this.data.extras
            .get("notification_id") as Int,
        channelId = this.data.channelId.toString(),
        type = this.data.type,
        description = this.data.message.toString(),
        title = this.data.title.toString(),
        bundle = this.data.extras,
        startTime = startTime,
        endTime = endTime
    )
}
