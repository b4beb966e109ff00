/*
 * Groups a notification payload, its builder, a click intent and an id for posting one push
 * notification.
 */
package app.notification3

import android.content.Intent

import androidx.core.app.NotificationCompat

import payload.NotificationPayload

class PushNotificationParams(
    val payload: NotificationPayload,
    val notificationBuilder: NotificationCompat.Builder,
    private val clickIntent: Intent,
    val notificationId: Int
)
