/*
 * Implements the notification controller on the platform services, checking whether notifications
 * are enabled through the compat manager and cancelling through the system manager.
 */
package notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

class SystemNotificationController(val context: Context) : NotificationController {

    /**
     * Both managers are created on first use, so building the controller does no service lookup.
     */
    val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    val notificationManagerCompat: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(context)
    }

    override fun areEnabled(): Boolean {
        return notificationManagerCompat.areNotificationsEnabled()
    }

    /**
     * Cancels by id only, without a tag.
     */
    override fun cancel2(id: Int) {
        return notificationManager.cancel(id)
    }
}
