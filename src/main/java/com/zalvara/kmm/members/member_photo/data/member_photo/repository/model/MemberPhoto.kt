/*
 * Describes one member photo's permissions, order and approval status, and builds image URLs by
 * prefixing domain_name to each size path present.
 */
package com.zalvara.kmm.members.member_photo.data.member_photo.repository.model

import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus

data class MemberPhoto(
    val canDelete: Boolean,
    val canMakeProfilePhoto: Boolean,
    val domain_name: String,
    val photo_order: Int,
    val profile_photo: Boolean,
    val approvalStatus: PhotoApprovalStatus,
    val large: String?,
    val medium: String?,
    val small: String?
) {
    /**
     * Falls back from large to medium to small, and is null only when all three are null.
     */
    val largest: String?
        get() = largeUrl() ?: mediumUrl() ?: smallUrl()

    fun largeUrl(): String? {
        if (large != null)
            // Plain concatenation adds no separator, so "h/" plus "p.jpg" gives "h/p.jpg".
            return "$domain_name$large"
        return null
    }

    fun mediumUrl(): String? {
        if (medium != null)
            return "$domain_name$medium"
        return null
    }

    fun smallUrl(): String? {
        if (small != null)
            return "$domain_name$small"
        return null
    }
}
