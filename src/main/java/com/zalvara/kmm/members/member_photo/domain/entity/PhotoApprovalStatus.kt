package com.zalvara.kmm.members.member_photo.domain.entity

/** Where a member's photo stands in screening: still waiting, or approved and visible. */
enum class PhotoApprovalStatus {
    AWAITING_APPROVAL,
    APPROVED
}
