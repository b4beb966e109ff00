/*
 * Loads notification pages from NotificationListingApi for the login from MemberLoginProvider and
 * maps each item to NotificationEltaLixModel. A null login returns a 401 ApiError without calling
 * the API. fetchNotifications saves the response's total count in PreferenceStore, and
 * isPageAvailable computes the page count from that saved number. Until a fetch has stored a
 * count, only page numbers of zero or below are reported available.
 */
package notification.profile.repository

import app.notificationcenter.mapping.toNotificationEltaLixModel
import com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.model.NotificationEltaLixModel
import member.session.MemberLoginProvider
import notifications.NotificationListingApi
import preferences.PreferenceStore
import network.ApiError
import network.ApiResult

class NotificationProfileRepositoryImpl(
    private val api: NotificationListingApi,
    private val memberLoginProvider: MemberLoginProvider,
    val localStorage: PreferenceStore
) : NotificationProfileRepository {

    // Preference key holding the total notification count from the last fetch
    private val totalCountKey= "total_count"

    /**
     * Unlike fetchNotifications, loading a later page leaves the saved total count unchanged.
     */
    override suspend fun loadMore(page: String): ApiResult<List<NotificationEltaLixModel>> {
        val memberLogin =
            memberLoginProvider.memberLogin ?: return ApiError(code = 401, message = "Member Not found")
        return api.getNotificationListing(memberLogin, page).map {
            it.data.notificationsData.data.map {
                it.toNotificationEltaLixModel()
            }
        }
    }

    override suspend fun isPageAvailable(pageNumber: Int): Boolean {
        // With no saved count this is 0, so totalPage is 0 and every positive page is unavailable.
        val totalCount = localStorage.getInt(totalCountKey) ?: 0
        // Number of pages at 20 items per page, rounded up
        val totalPage = (if (totalCount%20 != 0) 1 else 0) + (totalCount / 20)
        // For example, a totalCount of 45 gives 45 / 20 = 2 plus 1 for the remainder 5, so 3
        // pages: page 3 is true and page 4 is false.
        return pageNumber <= totalPage
    }

    override suspend fun fetchNotifications(): ApiResult<List<NotificationEltaLixModel>> {
        val memberLogin =
            memberLoginProvider.memberLogin ?: return ApiError(code = 401, message = "Member Not found")
        return api.getNotificationListing(memberLogin).map {
            // The total is overwritten on every first-page fetch, so paging checks follow the
            // latest response.
            localStorage.putInt(totalCountKey, it.data.totalCount)
            it.data.notificationsData.data.map {
                it.toNotificationEltaLixModel()
            }
        }
    }
}
