/*
 * Describes a local file to upload with its event fields, where type defaults to "photo".
 */
package com.zalvara.kmm.members.member_photo.data.member_photo.repository.model

data class UploadablePhoto(
    val filePath: String,
    val medium: String,
    val eventRef: String,
    val eventLoc: String,
    val type: String = "photo"
)
