/*
 * Its required "data" key holds the notification entries; an empty array decodes to an empty list.
 */
package com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsData(
    val data:List<NotificationsWithProfileNetworkModel>
)
