package notificationitems

import com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.model.NotificationEltaLixModel
import displayable.DisplayableItem

/** One row of the notification centre: what a member did, with their name and photo. */
data class NotificationItem(val model: NotificationEltaLixModel) : DisplayableItem
