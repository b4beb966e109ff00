/*
 * Decoded item with an optional status string that is null when the input omits it.
 */
package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PhotoResponseData(
    val status: String? = null,
)
