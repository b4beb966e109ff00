/*
 * Defines string keys for profile detail sections, mostly in v2 and v3 pairs, plus loading, ad and
 * banner keys.
 */
package com.zalvara.android.feature.profile.detail.data

/**
 * Each key is a const val, so Kotlin copies its text into callers at compile time, and callers in
 * other modules keep the old text until rebuilt.
 */
object ProfileSectionInfo {
    const val PROFILE_SECTION_LOADING_V3 = "loadingStatev3"
    const val PROFILE_SECTION_BASIC_DETAILS_V3 = "basicDetailsv3"
    const val PROFILE_SECTION_IMAGE_TEXT_V2 = "imageTextv2"
    const val PROFILE_SECTION_IMAGE_TEXT_V3 = "imageTextv3"
    const val PROFILE_SECTION_ABOUT_YOURSELF_V2 = "aboutYourselfv2"
    const val PROFILE_SECTION_ABOUT_YOURSELF_V3 = "aboutYourselfv3"
    const val PROFILE_SECTION_EDUCATION_AND_CAREER_V2 = "educationAndCareerv2"
    const val PROFILE_SECTION_EDUCATION_AND_CAREER_V3 = "educationAndCareerv3"
    const val PROFILE_SECTION_EDUCATION_AND_CAREER_PREMIUM_V2 = "educationAndCareerPremiumv2"
    const val PROFILE_SECTION_EDUCATION_AND_CAREER_PREMIUM_V3 = "educationAndCareerPremiumv3"

    /**
     * Background details has only a v2 key here, unlike the paired sections above.
     */
    const val PROFILE_SECTION_BACKGROUND_DETAILS_V2 = "backgroundDetailsv2"
    const val PROFILE_SECTION_ASTRO_DETAILS_V2 = "astroDetailsv2"
    const val PROFILE_SECTION_ASTRO_DETAILS_V3 = "astroDetailsv3"
    const val PROFILE_SECTION_INTERESTS_AND_MORE_V2 = "interestsAndMorev2"
    const val PROFILE_SECTION_INTERESTS_AND_MORE_V3 = "interestsAndMorev3"

    const val PROFILE_SECTION_FAMILY_DETAIL_V2 = "familyDetailsv2"
    const val PROFILE_SECTION_FAMILY_DETAIL_V3 = "familyDetailsv3"

    const val PROFILE_SECTION_CONTACT_DETAIL_V2 = "contactDetailv2"
    const val PROFILE_SECTION_CONTACT_DETAIL_V3 = "contactDetailv3"
    /**
     * The premium contact key exists only in v2.
     */
    const val PROFILE_SECTION_CONTACT_DETAIL_PREMIUM_V2 = "contactDetailPremiumv2"

    const val PROFILE_SECTION_MATCHING_DATA_V2 = "matchingDatav2"
    /**
     * AD and ADD are distinct keys with different text, so one cannot stand in for the other.
     */
    const val PROFILE_SECTION_AD = "ad"
    const val PROFILE_SECTION_ADD = "adBannerSection"
    const val PROFILE_SECTION_PARTNER_PREFERENCE_V2 = "partnerPreferencesComparisonv2"
    /**
     * The v3 partner preference key adds WithDetails, so its text is not the v2 key with v3
     * swapped in.
     */
    const val PROFILE_SECTION_PARTNER_PREFERENCE_DETAILS_V3 = "partnerPreferencesComparisonWithDetailsv3"

    const val  PROFILE_SECTION_PROFILE_REQUESTS_V2 = "profileRequestsv2"
    const val  PROFILE_SECTION_PROFILE_REQUESTS_V3 = "profileRequestsv3"

    /**
     * This key carries no version suffix at all.
     */
    const val PROFILE_SECTION_HOBBIES_INTERESTS = "hobbiesInterests"
    const val PROFILE_SECTION_BASIC_INFO_V2 = "basicInfoAndLifestylev2"

}
