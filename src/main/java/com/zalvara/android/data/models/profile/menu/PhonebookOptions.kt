/*
 * Picks the menu options for phonebook mode from a relationship status. Fifteen listed statuses
 * yield block and report. The five blocked, declined, hidden and cancelled states, any unlisted
 * status and null yield no options.
 */
package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.data.models.relationship.RelationshipStatus

class PhonebookOptions : OptionMachine {
    override fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu> {
        return when (relationshipStatus) {
            RelationshipStatus.NOT_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED,
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_REMINDER_SENT,
            RelationshipStatus.MEMBER_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_ACCEPTED,
            RelationshipStatus.MEMBER_DECLINED,
            RelationshipStatus.MEMBER_CANCELLED,
            RelationshipStatus.PROFILE_ACCEPTED,
            RelationshipStatus.MEMBER_HIDDEN,
            RelationshipStatus.SAME_GENDER
                -> {
                // BLOCK comes before REPORT in the menu. Both entries are the shared
                // ProfileMenuFactory instances held by reference, not copies.
                listOf(ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
            }
            RelationshipStatus.PROFILE_BLOCKED,
            RelationshipStatus.PROFILE_DECLINED,
            RelationshipStatus.MEMBER_BLOCKED,
            RelationshipStatus.PROFILE_HIDDEN,
            RelationshipStatus.PROFILE_CANCELLED
                -> {
                // These five states and every status not named above, null included, end in an
                // empty list, so the menu shows nothing.
                emptyList<ProfileMenu>()
            }
            else -> emptyList<ProfileMenu>()
        }
    }
}
