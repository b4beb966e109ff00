/*
 * Builds a banner profile from a mini profile by copying its login, gender, photo, name and masked
 * phone fields, then marks the result as an accepted banner meant for animation.
 */
package app.inbox.personalizedupgrade

import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.network.models.MiniProfileData

fun toBannerProfileData(data: MiniProfileData): BannerProfileData {
    return copyMiniProfile(data)
}

private fun copyMiniProfile(miniProfile: MiniProfileData): BannerProfileData {
    return BannerProfileData().apply {
        memberlogin = miniProfile.memberlogin
        gender = miniProfile.gender
        photograph_medium_img_path = miniProfile.disc_profile_pic
        display_name = miniProfile.display_name
        contact_partial = miniProfile.maskedPhoneNumber
        photo_status = miniProfile.photograph_status
        // The banner type is fixed here, whatever the source profile holds.
        banner_type = "accepted"
        setIsForAnimation(true)
    }
}
