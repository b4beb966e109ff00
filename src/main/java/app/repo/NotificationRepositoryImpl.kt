/*
 * Persists notifications through NotificationDao. Inserting an entity and deleting by type are
 * queued on the IO executor from AppExecutors. Saving a payload, listing pids and counting run on
 * the caller's thread.
 */
package app.repo

import app.di6.AppExecutors
import app.tracking10.NotificationPayload
import com.zalvara.android.data.Dao.notification.NotificationDao
import com.zalvara.android.data.Dao.notification.NotificationEntity
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(
    private val notificationDao: NotificationDao,
    private val executors: AppExecutors
) : NotificationRepository{


    private fun deleteNotificationsInBackground(type: String) {
        notificationDao.deleteNotifications(type)
    }
    private fun insertNotificationInBackground(notificationData: NotificationEntity) {
        notificationDao.insert(notificationData)
    }

    /**
     * Stamps the current time and turns a null subtitle into an empty string. It throws if pid,
     * title, message or iconUrl is null, so nothing is inserted in that case.
     */
    private fun buildEntity(payload: NotificationPayload): NotificationEntity {
        return NotificationEntity(
            OffsetDateTime.now(),
            payload.subtitle.orEmpty(),
            payload.pid ?: throw Exception("Null Pid not allowed"),
            payload.title ?: throw Exception("Null Title not allowed"),
            payload.message ?: throw Exception("Null Message not allowed"),
            "",
            payload.iconUrl ?: throw Exception("Null Icon Url not allowed")
        )
    }

    /**
     * Runs synchronously, and any exception from buildEntity reaches the caller before the insert.
     */
    override fun saveNotificationData(payload: NotificationPayload) {
        val entity = buildEntity(payload)
        notificationDao.insert(entity)
    }

    override fun getAllPids(type: String): ArrayList<String> {
        // Copies the DAO result into a new ArrayList to match the declared return type.
        return ArrayList(notificationDao.getAllPids(type))
    }
    /**
     * Returns before the insert finishes, and errors inside the task are not reported back to the
     * caller.
     */
    override fun insertNotificationAsync(notificationData: NotificationEntity){
       executors.getIoExecutor().execute { insertNotificationInBackground(notificationData) }
    }
    override fun getNotificationCount(type: String): Int {
        return  notificationDao.getNotificationCount(type)
    }
    /**
     * Also returns before the delete runs, so a count read straight afterwards may still include
     * those rows.
     */
    override fun deleteNotifications(type: String) {
        executors.getIoExecutor().execute{deleteNotificationsInBackground(type)}
    }

}
