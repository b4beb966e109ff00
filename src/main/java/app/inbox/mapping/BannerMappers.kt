/*
 * Converts an inbox profile card into the network BannerProfileData model by copying its fields
 * one to one.
 */
package app.inbox.mapping

import com.zalvara.android.data.network.models.BannerProfileData

internal fun InboxProfileCardData.toBannerProfileData(): BannerProfileData {
    val data = BannerProfileData()

    data.memberlogin = profileId
    // gender and photoStatus are stored through their name property, as strings.
    data.gender = gender.name
    data.photograph_medium_img_path = displayPicture
    data.display_name = displayName
    data.contact_partial = maskedPhone
    data.photo_status = photoStatus.name
    // Every card mapped here gets the fixed banner type accepted.
    data.banner_type = "accepted"

    return data
}
