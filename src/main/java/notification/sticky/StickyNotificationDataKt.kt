package notification.sticky

import app.tracking10.NotificationPayload
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification.StickyNotificationData
import okhttp3.internal.Util

/**
 * Start and end come from the argument and are integer-divided to seconds, so 90500 ms becomes 90.
 * Other fields come from currentData. The cast throws if notification_id is absent or not an Int.
 */
fun StickyNotificationHandler.buildStickyNotificationData(notificationData: NotificationPayload): StickyNotificationData {
    val startTime = Util.toLongOrDefault(notificationData.extras.get("start_time").toString(), 0L) / 1000
    val endTime = Util.toLongOrDefault(notificationData.extras.get("end_time").toString(), 0L) / 1000
    return StickyNotificationData(
        id = this.currentData.extras
            .get("notification_id") as Int,
        packageName = this.currentData.packageName,
        msgType = this.currentData.messageType,
        message = this.currentData.message.toString(),
        title = this.currentData.title.toString(),
        notificationBundle = this.currentData.extras,
        startTime = startTime,
        endTime = endTime
    )
}
