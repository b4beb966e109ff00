/*
 * Splits push notification work between two sources. The list of shown notifications comes from
 * PushNotificationApi, while marking, looking up and pruning shown IDs go through
 * PushNotificationDao.
 */
package pushnotification

import app.notification4.PushNotification
import com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model.PushNotificationShownDaoModel
import com.zalvara.android.feature.push_notification.data.push_notification.repository.network.PushNotificationApi
import apiresult.ApiResult

class PushNotificationRepositoryImpl(
    private val pushNotificationDao: PushNotificationDao,
    private val pushNotificationApi: PushNotificationApi
) : PushNotificationRepository {
    override suspend fun getShownNotifications(): ApiResult<List<PushNotification>> = pushNotificationApi.getShownNotifications()

    override fun deleteShownBefore(timestamp: Long) {
        pushNotificationDao.deleteShownBefore(timestamp)
    }

    /**
     * Stamps the row with current wall-clock milliseconds, so deleteShownBefore can remove it by
     * comparing against a timestamp on that same scale.
     */
    override fun markShown(id: String) {
        pushNotificationDao.insert(
            PushNotificationShownDaoModel(
                id = id,
                shownAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * True exactly when the DAO finds a stored row for this ID.
     */
    override fun exists(id: String): Boolean = pushNotificationDao.findById(id) != null
}
