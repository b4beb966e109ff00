package photoadapter

import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus
import displayable.DisplayableItem

/**
 * The member's first photo in the photo grid: tapping it opens the photos full screen.
 */
data class ApprovedPhotoItem(
    val imageUrl: String,
    val approvalStatus: PhotoApprovalStatus
) : DisplayableItem

/**
 * Any further photo of the grid, shown with its approval status.
 */
data class AwaitingPhotoItem(
    val imageUrl: String,
    val approvalStatus: PhotoApprovalStatus
) : DisplayableItem
