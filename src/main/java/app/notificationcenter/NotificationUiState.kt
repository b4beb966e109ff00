/*
 * Holds notification screen state, with defaults of an empty list and not loading.
 */
package app.notificationcenter

import com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.model.NotificationEltaLixModel

data class NotificationUiState(
    val notificationList: List<NotificationEltaLixModel> = emptyList(),
    val loading: Boolean = false
) {
    /**
     * Prints with the label UIState instead of the class name.
     */
    override fun toString(): String = "UIState(notificationList=$notificationList, loading=$loading)"
}
