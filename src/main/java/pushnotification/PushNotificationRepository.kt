/*
 * Contract for fetching shown push notifications and for recording, checking and pruning IDs
 * marked as shown.
 */
package pushnotification

import app.notification4.PushNotification
import apiresult.ApiResult

interface PushNotificationRepository {
    suspend fun getShownNotifications(): ApiResult<List<PushNotification>>
    fun deleteShownBefore(timestamp: Long)
    fun markShown(id: String)
    fun exists(id: String): Boolean
}
