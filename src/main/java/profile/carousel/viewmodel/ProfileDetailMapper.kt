package profile.carousel.viewmodel

import com.zalvara.android.feature.profile.detail.data.Profile
import profile.chat.ProfileData

/**
 * profileId is taken from memberlogin, the same key openProfile uses to find the profile.
 */
internal fun Profile.toChatDetailData() = ProfileData(
    profileId = account.memberlogin,
    displayPicture = photoDetails.displayPicture?.smallImage,
    lastActive = chatDetails.lastOnlineText,
    displayName = basic.displayName,
    photoStatus = photoDetails.photoStatus,
    chatStatus = chatDetails.iconStatus()
)
