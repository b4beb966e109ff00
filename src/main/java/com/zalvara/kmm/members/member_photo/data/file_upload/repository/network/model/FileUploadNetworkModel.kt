/*
 * Serializable network model holding a file's size as a Long, plus its type and path strings.
 */
package com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FileUploadNetworkModel(
    val size: Long,
    val type: String,
    val path: String
)
