package app.notifications.style

import android.app.NotificationManager
import androidx.core.app.NotificationCompat

/**
 * Base of the app's notification delegates (one per notification type); its companion maps the
 * payload's priority names ("min", "low", "default", "high", "max") to channel importance and
 * builder priority.
 */
abstract class BaseNotificationDelegate<T : NotificationStyleData> {

    companion object {
        @JvmStatic
        fun channelImportance(priority: String): Int = when (priority.lowercase()) {
            "min" -> NotificationManager.IMPORTANCE_MIN
            "low" -> NotificationManager.IMPORTANCE_LOW
            "default" -> NotificationManager.IMPORTANCE_DEFAULT
            "max" -> NotificationManager.IMPORTANCE_MAX
            else -> NotificationManager.IMPORTANCE_HIGH
        }

        @JvmStatic
        fun notificationPriority(priority: String): Int = when (priority.lowercase()) {
            "min" -> NotificationCompat.PRIORITY_MIN
            "low" -> NotificationCompat.PRIORITY_LOW
            "default" -> NotificationCompat.PRIORITY_DEFAULT
            "max" -> NotificationCompat.PRIORITY_MAX
            else -> NotificationCompat.PRIORITY_HIGH
        }

        /** The same for a payload whose priority may be missing (then "high"). */
        @JvmStatic
        fun getChannelImportance(priority: String?): Int = channelImportance(priority ?: "high")

        @JvmStatic
        fun getBuilderPriority(priority: String?): Int = notificationPriority(priority ?: "high")
    }
}
