/*
 * Top-level response whose required "data" key holds the counts and notifications.
 */
package com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationEltaLixNetworkModel(
    val data: Data
)
