/*
 * Builds one carousel entry from a Profile by copying its login, name, small picture and chat icon
 * status.
 */
package profile.carousel.viewmodel

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile

fun toCarouselItem(profile: Profile) = buildCarouselItem(profile)

private fun buildCarouselItem(profile: Profile): CarouselItemData =
    CarouselItemData(
        profileId = profile.account.memberlogin,
        gender = GenderEnum.getEnum(profile.basic.gender),
        displayPicture = profile.photoDetails.displayPicture?.smallImage,
        displayName = profile.basic.displayName,
        chatStatus = profile.chatDetails.iconStatus()
    )
