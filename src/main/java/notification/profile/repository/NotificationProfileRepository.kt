/*
 * Pages through notifications: fetch the first page, load a page by its string number, or ask
 * whether a page number exists.
 */
package notification.profile.repository

import com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.model.NotificationEltaLixModel
import network.ApiResult

interface NotificationProfileRepository {
    suspend fun fetchNotifications(): ApiResult<List<NotificationEltaLixModel>>
    suspend fun loadMore(page: String): ApiResult<List<NotificationEltaLixModel>>
    suspend fun isPageAvailable(pageNumber: Int): Boolean
}
