/*
 * Declares fetching a member's paged notification listing; callers using this interface get page
 * "1" by default.
 */
package notifications

import apiresult.ApiResult
import com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.network.model.NotificationEltaLixNetworkModel

interface NotificationListingApi {
    suspend fun getNotificationListing(
        memberLogin: String,
        page: String = "1",
    ): ApiResult<NotificationEltaLixNetworkModel>
}
