/*
 * Serializable network model for one profile section, identified by its section string, with
 * optional content, footer, titles and string-keyed properties. Flags are derived from the
 * properties map and the section id. The mutable member, profile and priority fields start with
 * defaults until make assigns them.
 */
package com.zalvara.kmm.engagement.profile.data.profile.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Section(
    val data: List<SectionData>? = null,
    val footer: Footer? = null,
    val properties: Map<String, String>? = null,
    val section: String,
    val subtitle: String? = null,
    val title: String? = null,
    val extras: Map<String, String>? = null,
) {
    var priority: Int =  0
    var profilePicture: String? = null
    /**
     * Both genders default to "male" until make runs.
     */
    var profileGender: String = "male"
    var memberPicture: String? = null
    var memberGender: String = "male"
    var memberDisplayName: String? = ""
    /**
     * Only the exact string "true" counts as locked; a missing key falls back to false, which
     * never equals "true". The card and title flags read the same key.
     */
    val isCardLocked : Boolean
        get() = "true" == (properties?.get("locked") ?: false)
    val isTitleLocked : Boolean
        get() = "true" == (properties?.get("locked") ?: false)
    val isGamified : Boolean
        get() = "true" == (properties?.get("is_gamified") ?: false)
    /**
     * Each flag matches only the listed versioned section ids.
     */
    val isAstroDataSection
        get() = section == "astroDetailsv2" || section == "astroDetailsv3"
    val isFamilyDataSection
        get() = section == "familyDetailsv2" || section == "familyDetailsv3"
    val isMatchingDataSection
        get() = section == "matchingDatav2"


    // Genders and priority are always set; pictures and display name only for the section types that show them.
    fun make(memberGender: String, memberPicture: String?, profileGender: String, profilePicture: String?,
             priority: Int, memberDisplayName: String?) {
        this.profileGender = profileGender
        this.memberGender = memberGender
        // The original comparison section gets both pictures.
        if (section == "partnerPreferencesComparison") {
            this.memberPicture = memberPicture
            this.profilePicture = profilePicture
        }
        // These comparison variants also get both pictures; profileGender is reassigned the value
        // already set above.
        if (section == "partnerPreferencesComparisonv2" || section == "partnerPreferencesComparisonv3" ||
            section == "partnerPreferencesComparisonWithDetailsv3") {
            this.memberPicture = memberPicture
            this.profileGender = profileGender
            this.profilePicture = profilePicture
        }
        // Only this section type receives the display name; all others keep their current value.
        if (section == "contactDetailv2") {
            this.memberDisplayName = memberDisplayName
        }
        this.priority = priority
    }

}
