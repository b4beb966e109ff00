/*
 * Maps a Profile to the chat screen's ProfileData: login, small image, last-online text, name,
 * photo status and chat icon status.
 */
package profile.carousel.viewmodel

import com.zalvara.android.feature.profile.detail.data.Profile
import profile.chat.ProfileData

internal fun Profile.toChatDetailData() = ProfileData(
    memberlogin = account.memberlogin,
    smallImage = photoDetails.displayPicture?.smallImage,
    lastOnlineText = chatDetails.lastOnlineText,
    displayName = basic.displayName,
    photoStatus = photoDetails.photoStatus,
    chatStatus = chatDetails.iconStatus()
)
