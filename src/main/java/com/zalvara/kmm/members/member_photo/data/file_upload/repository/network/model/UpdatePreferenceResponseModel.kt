/*
 * Serializable response model whose only field, data, holds a single integer.
 */
package com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePreferenceResponseModel(
    val data: Int
)
