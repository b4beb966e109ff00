/*
 * Creates notification builders tied to a channel. createChannelBuilder fills in defaults for
 * missing channel settings, registers the channel on Android O and later, and sets a priority
 * derived from the priority string. createNotification uses it to make a plain titled notification
 * on the "Zalvara" channel with priority "min".
 */
package app.notification5

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import app.notifications.style.BaseNotificationDelegate
import com.yadavshaadi.android.R

object NotificationChannelHelper {

    /**
     * The title may be null, but context must be non-null because createChannelBuilder asserts it
     * with !!.
     */
    @JvmStatic
    fun createNotification(title: String?, manager: NotificationManager, context: Context?): Notification {
        val builder = createChannelBuilder(
            context, manager,
            "Zalvara",
            "Zalvara Notifications",
            "min"
        )
        builder.setOngoing(false)
        builder.setContentTitle(title)
        builder.setSmallIcon(R.drawable.ic_stat)
        return builder.build()
    }

    @JvmStatic
    fun createChannelBuilder(
        applicationContext: Context?,
        mNotificationManager: NotificationManager,
        channelID: String?,
        channelName: String?,
        channelPriority: String?
    ): NotificationCompat.Builder {

        // Null or empty arguments fall back to defaults; for example, a null priority becomes
        // "high" and an empty id becomes "Zalvara".
        val CHANNEL_ID = if (TextUtils.isEmpty(channelID)) "Zalvara" else channelID
        val CHANNEL_NAME = if (TextUtils.isEmpty(channelName)) "Zalvara Notifications" else channelName
        val CHANNEL_PRIORITY = if (TextUtils.isEmpty(channelPriority)) "high" else channelPriority

        // Below Android O there are no channels, so the builder is made without a channel id and
        // only the priority is set.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = BaseNotificationDelegate.channelImportance(CHANNEL_PRIORITY!!)
            mNotificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance))
            NotificationCompat.Builder(applicationContext!!, CHANNEL_ID!!).also {
                it.setPriority(BaseNotificationDelegate.notificationPriority(CHANNEL_PRIORITY))
            }
        } else {
            NotificationCompat.Builder(applicationContext!!).also {
                it.setPriority(BaseNotificationDelegate.notificationPriority(CHANNEL_PRIORITY!!))
            }
        }
    }
}
