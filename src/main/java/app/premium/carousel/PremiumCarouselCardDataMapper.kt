package app.premium.carousel

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * The premium carousel card's view of a profile: its display photo (else its profile photo, else
 * its first photo) and the short facts the card lists.
 */
fun Profile.toPremiumCarouselData(blockRecentlyJoinedConnect: Boolean): PremiumCarouselCardData {
    val photo = photoDetails.displayPicture
        ?: photoDetails.photos.firstOrNull { it.isProfilePhoto }
        ?: photoDetails.photos.firstOrNull()
    return PremiumCarouselCardData(
        id = id,
        displayName = basic.displayName,
        age = basic.age.toString(),
        height = briefInfo.height,
        motherTongue = briefInfo.motherTongue,
        caste = briefInfo.caste,
        locationInfo = briefInfo.location,
        photoStatus = photoDetails.photoStatus,
        photoDisplayStatus = photoDetails.displayStatus,
        imagePath = photo?.semiLargeImage ?: photo?.mediumImage,
        blockRecentlyJoinedConnect = blockRecentlyJoinedConnect,
        isRecentlyJoined = relationshipActions.just_joined,
        gender = GenderEnum.getEnum(basic.gender),
        membershipTag = account.membershipTag,
        recentlyJoined = relationshipActions.just_joined
    )
}
