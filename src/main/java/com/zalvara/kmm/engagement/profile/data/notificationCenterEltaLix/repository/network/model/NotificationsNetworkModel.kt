/*
 * Holds one notification record from the network, decoded from JSON by kotlinx.serialization with
 * every value kept as a string.
 */
package com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are non-null without defaults, so decoding fails when any key, including the
 * snake_case ones, is missing.
 */
@Serializable
data class NotificationsNetworkModel(
    val from: String,
    val to: String,
    @SerialName("notification_type")
    val notificationType: String,
    val viewed: String,
    val pushed: String,
    @SerialName("record_date")
    val recordDate: String,
    @SerialName("update_date")
    val updateDate: String
)
