package app.notificationcenter

import app.coroutines.AppCoroutineDispatchers2
import app.core.mvi.BaseViewModel
import apiresult.ApiSuccess
import app.notification.text.NotificationTextSource
import app.notification7.NotificationCountUpdater
import com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.model.NotificationEltaLixModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import notification.profile.repository.NotificationProfileRepository

/**
 * UI state holds the list and refresh flag; load-more progress stays internal.
 */
class NotificationCenterViewModel @javax.inject.Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers2,
    val notificationRepository: NotificationProfileRepository,
    val notificationEltaLixMessages: NotificationTextSource,
    val notificationCenterProfileRepository: NotificationCountUpdater
) : BaseViewModel<NotificationUiState, NotificationEffect, NotificationAction>(
    NotificationUiState(),
    appCoroutineDispatchers
) {
    private val loadingFlow = MutableStateFlow(false)
    private val loadMoreLoadingFlow = MutableStateFlow(false)
    /**
     * Starts at 1, so the first LoadMore requests page 2.
     */
    private val pageFlow = MutableStateFlow(1)

    private val notificationListFlow =
        MutableStateFlow<List<NotificationEltaLixModel>>(emptyList())

    private fun fetchNotificationCenterListing() {
        viewModelScope.launch {
            notificationRepository.fetchNotifications()
                .also {
                    if (it is ApiSuccess) {
                        val list = it.data.map { notificationItem ->
                            notificationItem.copy(
                                notificationMessage = notificationEltaLixMessages.buildNotificationText(
                                    notificationItem.notificationType, notificationItem.gender
                                )
                            )
                        }
                        // A successful refresh sets the unread count to zero.
                        notificationCenterProfileRepository.setNotificationCenterUnreadCount(0)
                        notificationListFlow.value = list
                        // Cleared before invalidate so the emitted state no longer shows loading.
                        loadingFlow.value = false
                        invalidate()
                    }
                }
            // Runs after any result, so a failed fetch also clears the flag.
            loadingFlow.value = false
        }
    }

    private fun fetchMoreNotifications(page: Int) {
        viewModelScope.launch {
            val isAvailable = notificationRepository.isPageAvailable(page)
            // Clearing the flag here keeps later LoadMore actions from being ignored.
            if (!isAvailable) {
                loadMoreLoadingFlow.value = false
                return@launch
            }

            notificationRepository.loadMore(page.toString()).also {
                if (it is ApiSuccess) {
                    val list = it.data.map { notificationItem ->
                        notificationItem.copy(
                            notificationMessage = notificationEltaLixMessages.buildNotificationText(
                                notificationItem.notificationType, notificationItem.gender
                            )
                        )
                    }
                    // Appends the new page after the items already shown.
                    notificationListFlow.value = notificationListFlow.value + list
                    loadMoreLoadingFlow.value = false
                    invalidate()
                }
            }
            loadMoreLoadingFlow.value = false
        }
    }

    private fun invalidate() {
        // Builds state from the flow values current when this coroutine runs.
        viewModelScope.launch(dispatchers.io) {
            setState(NotificationUiState(notificationListFlow.value, loadingFlow.value))
        }
    }

    override fun handleAction(action: NotificationAction) {
        when {
            action is NotificationAction.Refresh -> {
                loadingFlow.value = true
                invalidate()
                fetchNotificationCenterListing()
            }
            action is NotificationAction.LoadMore -> {
                // Drops LoadMore while a previous page request is still in flight.
                if (loadMoreLoadingFlow.value) return
                loadMoreLoadingFlow.value = true
                invalidate()
                // Increments before fetching; for example, page 1 becomes 2 and page 2 is
                // requested.
                pageFlow.value = pageFlow.value + 1
                fetchMoreNotifications(pageFlow.value)
            }
        }
    }
}
