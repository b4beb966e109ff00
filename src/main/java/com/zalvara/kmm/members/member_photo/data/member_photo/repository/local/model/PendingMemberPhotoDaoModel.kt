/*
 * Serializable local model pairing a file path with medium, eventRef and eventLoc, all non-null
 * strings.
 */
package com.zalvara.kmm.members.member_photo.data.member_photo.repository.local.model

import kotlinx.serialization.Serializable

@Serializable
data class PendingMemberPhotoDaoModel(
    val filePath: String,
    val medium: String,
    val eventRef: String,
    val eventLoc: String,
)
