/*
 * Groups decoded photo entries with count, profileid and status; no field has a default, so every
 * key must be present.
 */
package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class MemberPhotosNetworkModel (
        val count: Int,
        val photos: List<MemberPhotoNetworkModel>,
        val profileid: String,
        val status: String
)
