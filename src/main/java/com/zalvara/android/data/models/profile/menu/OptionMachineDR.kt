/*
 * Builds the menu for the OptionMachineDR context. Fixed statuses are matched first; every other
 * status, including null, falls through to an ordered chain of checks on the relationship model.
 */
package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus

class OptionMachineDR(private val relationShipModel: RelationshipModel) : OptionMachine {
    override fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu> =
        when (relationshipStatus) {

            RelationshipStatus.SAME_GENDER -> listOf()

            // A blocked member is offered only UNBLOCK, with no share entry.
            RelationshipStatus.MEMBER_BLOCKED -> listOf(ProfileMenuFactory.UNBLOCK)

            RelationshipStatus.PROFILE_HIDDEN -> listOf()

            // These statuses skip the shortlist and ignore checks entirely, so they never get a
            // shortlist toggle.
            RelationshipStatus.MEMBER_CANCELLED, RelationshipStatus.MEMBER_ACCEPTED, RelationshipStatus.PROFILE_ACCEPTED
            -> listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)

            else -> if (relationShipModel.shortListed()) {
                // Shortlisted is tested before ignored or status, so a shortlisted profile always
                // gets REMOVE_FROM_SHORTLIST and no SHARE. For example, NOT_CONTACTED plus
                // shortlisted yields remove, block, report.
                listOf(ProfileMenuFactory.REMOVE_FROM_SHORTLIST, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
            } else if (relationShipModel.ignored()) {
                listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
            } else if (relationshipStatus == RelationshipStatus.NOT_CONTACTED) {
                // Reached only when the profile is neither shortlisted nor ignored, so
                // ADD_TO_SHORTLIST is offered.
                listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.ADD_TO_SHORTLIST, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
            } else if (relationshipStatus == RelationshipStatus.MEMBER_CONTACTED_TODAY || relationshipStatus == RelationshipStatus.MEMBER_CONTACTED) {
                listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
            } else if (relationshipStatus == RelationshipStatus.NOT_CONTACTED && !relationShipModel.shortListed()) {
                listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.ADD_TO_SHORTLIST, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
            } else {
                listOf(ProfileMenuFactory.SHARE, ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
            }
        }
}
