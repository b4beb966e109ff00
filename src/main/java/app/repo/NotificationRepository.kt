/*
 * Declares notification storage operations keyed by a type string: saving from a payload or an
 * entity, reading pids and counts, and deleting by type.
 */
package app.repo

import com.zalvara.android.data.Dao.notification.NotificationEntity
import app.tracking10.NotificationPayload

interface NotificationRepository {
    fun saveNotificationData(payload: NotificationPayload)
    fun getAllPids(type: String) : ArrayList<String>
    fun insertNotificationAsync(notificationData: NotificationEntity)
    fun getNotificationCount(type: String): Int
    fun deleteNotifications(type: String)
}
