package com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.network.model

import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.Basic
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.PhotoDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of the notification listing: the notification and the profile it comes from (its
 * basic section and its photos), as the profile API names those sections.
 */
@Serializable
data class NotificationsWithProfileNetworkModel(
    val notifications: NotificationsNetworkModel,
    val basic: Basic,
    @SerialName("photo_details") val photoDetails: PhotoDetails
)
