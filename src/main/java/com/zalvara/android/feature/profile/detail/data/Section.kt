package com.zalvara.android.feature.profile.detail.data

/**
 * One section of the profile detail screen. section is its key (ProfileSectionInfo); data its
 * rows; properties values the app adds to sections it makes itself (e.g. the loading row's size).
 * The picture and gender fields are sent with the partner-preference comparison sections; extras
 * holds what the app puts into an ad-banner section (AdBannerManager, read by AddBannerDelegate).
 */
data class Section(
    val title: String?,
    val data: List<SectionData>?,
    val properties: Map<String, String>? = null,
    val section: String,
    val memberPicture: String? = null,
    val memberGender: String? = null,
    val profilePicture: String? = null,
    val profileGender: String? = null,
    val extras: Map<String, Any?>? = null,
    /** The call to action under a section (the requests and message-state sections). */
    val footer: Footer? = null,
) {
    /** Place among the sections (SectionDiffCallback sorts by it); set by the app, not sent. */
    var priority: Int = 0

    /** The section is shown in its gamified form (property is_gamified = "true"). */
    val isGamified: Boolean
        get() = "true" == properties?.get("is_gamified")

    val isAstroDataSection: Boolean
        get() = section == "astroDetailsv2" || section == "astroDetailsv3"

    val isMatchingDataSection: Boolean
        get() = section == ProfileSectionInfo.PROFILE_SECTION_MATCHING_DATA_V2
}
