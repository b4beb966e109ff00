package app.member.photo

import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus

/**
 * Converts a string photo status to PhotoApprovalStatus enum.
 */
fun toApprovalStatus(status: String): PhotoApprovalStatus {
    // Lowercasing lets "Y" match. Only "y" means approved; every other value, "p" included, maps
    // to awaiting approval.
    return when (status.lowercase()) {
        "y" -> PhotoApprovalStatus.APPROVED
        "p" -> PhotoApprovalStatus.AWAITING_APPROVAL
        else -> PhotoApprovalStatus.AWAITING_APPROVAL
    }
}
