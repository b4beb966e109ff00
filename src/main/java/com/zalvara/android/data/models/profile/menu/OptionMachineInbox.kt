/*
 * Inbox variant of the default menu. Two statuses get their own lists; every other result from the
 * parent is stripped of the six shortlist, block, report and share entries. For example,
 * NOT_CONTACTED comes back empty, while MEMBER_FILTERED_CONTACTED with canCancel keeps only
 * CANCEL_REQUEST.
 */
package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus

class OptionMachineInbox(private val relationShipModel: RelationshipModel) : OptionMachineDefault(relationShipModel) {

    override fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu> {
        return when (relationshipStatus) {
            // Starts from an empty list, so the menu holds only what the experiment hook adds.
            RelationshipStatus.MEMBER_REMINDER_SENT
                -> listOf<ProfileMenu>().generateOptionsForExperiment(relationshipStatus, relationShipModel)
            // A hidden profile can only be deleted from the inbox.
            RelationshipStatus.PROFILE_HIDDEN -> listOf(ProfileMenuFactory.DELETE)
            // Inbox keeps only the default options other than shortlist, block, report and share
            else -> super.getOptions(relationshipStatus).filter { it != ProfileMenuFactory.ADD_TO_SHORTLIST }
                    .filter { it != ProfileMenuFactory.REMOVE_FROM_SHORTLIST }
                    .filter { it != ProfileMenuFactory.BLOCK }
                    .filter { it != ProfileMenuFactory.UNBLOCK }
                    .filter { it != ProfileMenuFactory.REPORT }
                    .filter { it != ProfileMenuFactory.SHARE }
        }
    }
}
