/*
 * String keys naming profile section kinds. Most keys are a camel-case base name with a lower-case
 * version suffix appended directly, for example "familyDetails" plus "v3". Because each value is
 * compared as exact text, any change to a literal changes what it matches.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

/**
 * Being an object with const vals, these are compile-time constants, usable as when-branch labels
 * and annotation arguments.
 */
object ProfileSectionInfo {
    /**
     * Basic details exists only as v3, while basic info and lifestyle is a separate key that
     * exists only as v2.
     */
    const val PROFILE_SECTION_BASIC_DETAILS_V3 = "basicDetailsv3"
    const val PROFILE_SECTION_BASIC_INFO_V2 = "basicInfoAndLifestylev2"
    const val PROFILE_SECTION_SIMILAR_PROFILES_LAYER = "similarProfilesLayer"
    const val PROFILE_SECTION_MATCHING_DATA_V2 = "matchingDatav2"
    /**
     * Paired versions such as these two are distinct keys that differ only in the final digit.
     */
    const val PROFILE_SECTION_FAMILY_DETAIL_V2 = "familyDetailsv2"
    const val PROFILE_SECTION_FAMILY_DETAIL_V3 = "familyDetailsv3"
    const val PROFILE_SECTION_CONTACT_DETAIL_PREMIUM_V2 = "contactDetailPremiumv2"
    const val PROFILE_SECTION_ASTRO_DETAILS_V2 = "astroDetailsv2"
    const val PROFILE_SECTION_ASTRO_DETAILS_V3 = "astroDetailsv3"
    const val PROFILE_SECTION_GENERIC_LIST_V2 = "genericListv2"
    const val PROFILE_SECTION_CONTACT_DETAIL_V2 = "contactDetailv2"
    const val PROFILE_SECTION_CONTACT_DETAIL_V3 = "contactDetailv3"
    const val PROFILE_SECTION_INTERESTS_AND_MORE_V2 = "interestsAndMorev2"
    const val PROFILE_SECTION_INTERESTS_AND_MORE_V3 = "interestsAndMorev3"
    const val PROFILE_SECTION_ABOUT_YOURSELF_V2 = "aboutYourselfv2"
    const val PROFILE_SECTION_ABOUT_YOURSELF_V3 = "aboutYourselfv3"
    const val PROFILE_SECTION_BACKGROUND_DETAILS_V2 = "backgroundDetailsv2"
    /**
     * The ad and CTA layer keys, like the similar profiles layer key, carry no version suffix.
     */
    const val PROFILE_SECTION_AD = "ad"
    const val PROFILE_SECTION_CTA_LAYER = "ctaLayer"
    const val PROFILE_SECTION_PROFILE_REQUESTS_V2 = "profileRequestsv2"
    const val PROFILE_SECTION_PROFILE_REQUESTS_V3 = "profileRequestsv3"
    const val PROFILE_SECTION_LOADING_V3 = "loadingStatev3"
    const val PROFILE_SECTION_PARTNER_PREFERENCE_V2 = "partnerPreferencesComparisonv2"
    const val PROFILE_SECTION_PARTNER_PREFERENCE_V3 = "partnerPreferencesComparisonv3"
    /**
     * Differs from the plain v3 comparison key by the extra "WithDetails" infix, so the two never
     * match each other.
     */
    const val PROFILE_SECTION_PARTNER_PREFERENCE_DETAILS_V3 = "partnerPreferencesComparisonWithDetailsv3"
    const val PROFILE_SECTION_EDUCATION_AND_CAREER_V2 = "educationAndCareerv2"
    const val PROFILE_SECTION_EDUCATION_AND_CAREER_V3 = "educationAndCareerv3"
    const val PROFILE_SECTION_EDUCATION_AND_CAREER_PREMIUM_V2 = "educationAndCareerPremiumv2"
    const val PROFILE_SECTION_EDUCATION_AND_CAREER_PREMIUM_V3 = "educationAndCareerPremiumv3"
    const val PROFILE_SECTION_IMAGE_TEXT_V2 = "imageTextv2"
    const val PROFILE_SECTION_IMAGE_TEXT_V3 = "imageTextv3"
}
