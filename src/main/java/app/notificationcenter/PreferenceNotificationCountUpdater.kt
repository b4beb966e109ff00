package app.notificationcenter

import app.notification7.NotificationCountUpdater
import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

/** Keeps the notification centre's unread count in the preferences, where the bell's dot reads it. */
class PreferenceNotificationCountUpdater @Inject constructor(
    private val preferenceHelper: IPreferenceHelper
) : NotificationCountUpdater {

    override fun setNotificationCenterUnreadCount(count: Int) {
        preferenceHelper.setNotificationCenterUnreadCount(count.coerceAtLeast(0))
    }
}
