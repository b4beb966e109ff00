/*
 * Decoded list of PhotoResponseData items, where a missing data field decodes as an empty list.
 */
package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SavePhotoToMemberResponseModel(
    val data: ArrayList<PhotoResponseData> = arrayListOf(),
)
