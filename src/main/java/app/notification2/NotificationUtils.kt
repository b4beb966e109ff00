/*
 * Static helpers that check whether the app may post notifications and that open the app's system
 * settings page so the user can change that.
 */
package app.notification2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity

class NotificationUtils {
    companion object  {
        /**
         * Returns false when notifications are off app-wide. On Android O and later it also
         * returns false if any one channel has importance NONE, so a single blocked channel fails
         * the whole check.
         */
        fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
            if (!notificationManager.areNotificationsEnabled()) return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channels = notificationManager.notificationChannels
                return !channels.any { channel -> channel.importance == NotificationManager.IMPORTANCE_NONE }
            }
            return true
        }

        fun isTiramisuOrAbove(): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

        /**
         * Unlike areNotificationsEnabled, checks only the app-wide switch and ignores channel
         * importance.
         */
        fun isNotificationPermissionDenied(context: Context): Boolean =
            !NotificationManagerCompat.from(context).areNotificationsEnabled()

        fun openAppSettings(activity: FragmentActivity) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package" URI built from this app's own package name makes the details screen
            // show this app.
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        }
    }
}
