/*
 * Decodes the payload's counts and notification list, mapping its snake_case JSON keys to these
 * properties; no field has a default, so every key must be present.
 */
package com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Data(
    @SerialName("total_count") val totalCount: Int,
    @SerialName("unviewed_count") val unviewedCount: Int,
    @SerialName("notifications") val  notificationsData: NotificationsData
)
