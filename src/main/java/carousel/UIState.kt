/*
 * Holds the full-screen photo carousel's display state: the photo list, a loading flag and the
 * photo in view, from which the label for that photo is derived.
 */
package carousel

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus
import com.zalvara.kmm.members.member_photo.presentation.member_photo_full_screen_carousel.viewmodel.IMemberPhotoFullScreenCarouselViewModel.PhotoLabel

data class UIState(
    val photos : List<MemberPhoto> = emptyList(),
    val loading : Boolean = false,
    val currentPhoto : MemberPhoto? = null
){
    /**
     * Computed once per instance, so each copy with a different currentPhoto gets its label
     * recomputed. The order of branches matters: a photo awaiting approval shows AWAITING_APPROVAL
     * even if it is the profile photo.
     */
    val label: PhotoLabel? =
        when {
            currentPhoto == null -> null
            currentPhoto.approvalStatus == PhotoApprovalStatus.AWAITING_APPROVAL -> PhotoLabel.AWAITING_APPROVAL
            currentPhoto.profile_photo -> PhotoLabel.PROFILE_PICTURE
            // Only approved photos that are not the profile photo offer making them the profile
            // picture; any other status gets no label.
            currentPhoto.approvalStatus == PhotoApprovalStatus.APPROVED && !currentPhoto.profile_photo -> PhotoLabel.MAKE_PROFILE_PICTURE
            else -> null
        }
}
