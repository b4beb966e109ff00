/*
 * Builds and posts one notification synchronously from a single FCMMessageModel. It first finds or
 * creates the channel, then fills the builder, attaches a launch intent when the package has one,
 * and posts under an id derived from pid. The channel step comes first because from API 26 a
 * notification is shown only on an existing channel.
 */
package com.zalvara.android.feature.chat.meet

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import javax.inject.Inject

/**
 * The missed-call notification of a meet call that ended unanswered: posted on the model's
 * channel with its title and text; a tap opens the app with the model's type, member and tracking
 * id. One notification per member, so a later missed call from the same member replaces it.
 */
class ZalvaraMeetMissedNotification @Inject constructor() {

    fun buildMissedNotification(context: Context, model: FCMMessageModel) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = model.channelId ?: DEFAULT_CHANNEL
        // Only the exact text "high" raises importance and priority; null, "High" or any other
        // value gives the default level.
        val high = model.channelPriority == "high"
        // An existing channel is left untouched, so a later model with another name or priority
        // does not change it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    model.channelName ?: channelId,
                    if (high) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(model.title)
            .setContentText(model.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(model.message))
            .setPriority(if (high) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        // Without a launch intent the notification is still posted, but tapping it opens nothing.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launch ->
            launch.putExtra("type", model.type)
            launch.putExtra("pid", model.pid)
            launch.putExtra("tid", model.tid)
            launch.putExtra("track", model.track)
            // The request code is 506 plus pid's hash, so each member gets a separate
            // PendingIntent, and FLAG_UPDATE_CURRENT replaces that member's earlier extras with
            // the newest ones.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context,
                    MISSED_CALL_REQUEST_CODE + (model.pid ?: "").hashCode(),
                    launch,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        // The id is pid's hash alone, so every model with a null pid shares one id and replaces
        // the others.
        manager.notify((model.pid ?: "").hashCode(), builder.build())
    }

    private companion object {
        const val DEFAULT_CHANNEL = "chat_message"
        const val MISSED_CALL_REQUEST_CODE = 506
    }
}
