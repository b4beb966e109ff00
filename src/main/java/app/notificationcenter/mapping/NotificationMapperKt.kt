/*
 * Maps a combined notification-and-profile network model into the app's notification model,
 * copying the sender, profile and notification fields one to one.
 */
package app.notificationcenter.mapping

import com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.model.NotificationEltaLixModel
import com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.network.model.NotificationsWithProfileNetworkModel

/**
 * The message defaults to empty, and a missing display picture becomes an empty string rather than
 * null.
 */
fun NotificationsWithProfileNetworkModel.toNotificationEltaLixModel(
    notificationMessage: String = ""
): NotificationEltaLixModel {
    return NotificationEltaLixModel(
        fromMemberLogin = this.notifications.from,
        displayName = this.basic.displayName,
        gender = this.basic.gender,
        displayPictureSmall = this.photoDetails.getDisplayPicture()?.smallImage ?: "",
        notificationType = this.notifications.notificationType,
        timeStamp = this.notifications.recordDate,
        photoStatus = this.photoDetails.status,
        notificationViewed = this.notifications.viewed,
        notificationMessage = notificationMessage
    )
}
