/*
 * Holds one notification entry as nine non-null string fields, serializable with
 * kotlinx.serialization.
 */
package com.zalvara.kmm.engagement.profile.data.notificationCenterEltaLix.repository.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding input that lacks any of these keys fails.
 */
@Serializable
data class NotificationEltaLixModel(
    val fromMemberLogin: String,
    val displayName: String,
    val gender: String,
    val displayPictureSmall: String,
    val notificationType: String,
    val timeStamp: String,
    val photoStatus: String,
    val notificationViewed: String,
    val notificationMessage: String
)
