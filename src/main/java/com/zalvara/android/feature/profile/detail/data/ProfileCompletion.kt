package com.zalvara.android.feature.profile.detail.data

/**
 * The profile as its page shows it: every section also carries the viewing member's picture and
 * gender and the profile's own, which the comparison sections (partner preferences, astro) draw
 * side by side, and whether the member is an NRI-plus member (extra "is_member_nri_plus"). A
 * null member picture means the member's photo is not visible.
 */
fun Profile.makeCompleteProfile(memberGender: String?, memberImagePath: String?, isNriPlus: Boolean): Profile =
    copy(sections = sections.map { section ->
        section.copy(
            memberPicture = memberImagePath,
            memberGender = memberGender,
            profilePicture = photoDetails.displayPicture?.mediumImage,
            profileGender = basic.gender,
            extras = (section.extras ?: emptyMap()) + ("is_member_nri_plus" to isNriPlus)
        ).also { it.priority = section.priority }
    })

/**
 * The profile as a card shows it: the profile's own picture and gender on its sections, and the
 * member's NRI-plus flag, without the viewing member's details.
 */
fun Profile.makeProfileCardData(isNriPlus: Boolean): Profile =
    makeCompleteProfile(null, null, isNriPlus)
