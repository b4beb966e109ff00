/*
 * Decoded response body whose data field has no default, so the input must include it.
 */
package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PhotoDeleteResponseModel(
    val data: Data
)
