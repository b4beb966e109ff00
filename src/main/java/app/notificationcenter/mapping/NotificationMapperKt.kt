package app.notificationcenter.mapping

import com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.model.NotificationEltaLixModel
import com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.network.model.NotificationsWithProfileNetworkModel

/**
 * The message comes from the caller, not from the network record, and is empty when omitted.
 */
fun NotificationsWithProfileNetworkModel.toNotificationEltaLixModel(
    notificationMessage: String = ""
): NotificationEltaLixModel {
    return NotificationEltaLixModel(
        from = this.notifications.from,
        displayName = this.basic.displayName,
        gender = this.basic.gender,
        smallImageUrl = this.photoDetails.displayPicture?.smallImage ?: "",
        notificationType = this.notifications.notificationType,
        recordDate = this.notifications.recordDate,
        status = this.photoDetails.status,
        viewed = this.notifications.viewed,
        notificationMessage = notificationMessage
    )
}
