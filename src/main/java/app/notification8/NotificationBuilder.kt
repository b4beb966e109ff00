package app.notification8

import android.content.Context

import androidx.core.app.NotificationCompat

class NotificationBuilder
/**
 * Creates a Notification Builder for the given channel.
 *
 * @param context the context used to build notifications.
 * @param channel is the String id for the channel.
 */
    (context: Context, channel: String) : NotificationCompat.Builder(context,channel) {

}
