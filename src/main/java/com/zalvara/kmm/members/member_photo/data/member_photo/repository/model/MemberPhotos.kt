/*
 * Bundles one profile's photo list with a stored count and a status.
 */
package com.zalvara.kmm.members.member_photo.data.member_photo.repository.model

data class MemberPhotos(
    val count: Int,
    val photos: List<MemberPhoto>,
    val profileid: String,
    val status: String
)
