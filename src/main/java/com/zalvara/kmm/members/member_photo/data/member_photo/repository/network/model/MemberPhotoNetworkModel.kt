/*
 * Holds one photo entry decoded with kotlinx.serialization, so property names, including the
 * snake_case ones, must match the incoming keys exactly.
 */
package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

/**
 * Only the first three fields are required; the rest default to null when their keys are absent.
 */
@Serializable
data class MemberPhotoNetworkModel (
        val canDelete: Boolean,
        val canMakeProfilePhoto: Boolean,
        val domain_name: String,
        val photo_order: Int? = null,
        val profile_photo: Boolean? = null,
        val status: String? = null,
        val large: String? = null,
        val medium: String? = null,
        val small: String? = null,
)
