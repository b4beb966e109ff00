package member.photos.mapper

import app.member.photo.toApprovalStatus
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhoto
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhotos
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MemberPhotoNetworkModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MemberPhotosNetworkModel
import com.zalvara.kmm.members.member_photo.domain.entity.PhotoApprovalStatus

/**
 * Maps MemberPhotosNetworkModel to MemberPhotos domain model.
 */
fun MemberPhotosNetworkModel.toMemberPhotos(): MemberPhotos = MemberPhotos(
    this.count,
    photos.map { it.toMemberPhoto() },
    this.profileid,
    this.status
)

/**
 * Maps MemberPhotoNetworkModel to MemberPhoto domain model.
 */
fun MemberPhotoNetworkModel.toMemberPhoto(): MemberPhoto = MemberPhoto(
    this.canDelete,
    this.canMakeProfilePhoto,
    this.domain_name,
    this.photo_order ?: 0,
    this.profile_photo ?: false,
    this.status?.let { toApprovalStatus(it) } ?: PhotoApprovalStatus.AWAITING_APPROVAL,
    this.large,
    this.medium,
    this.small
)
