/*
 * Serializable upload result: a status plus the file's name, integer size, type and path, all
 * required when decoding.
 */
package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FileUpload2NetworkModel(
    val status: String,
    val name: String,
    val size: Int,
    val type: String,
    val path: String
)
