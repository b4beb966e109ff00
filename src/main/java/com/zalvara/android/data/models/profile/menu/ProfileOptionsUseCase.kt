package com.zalvara.android.data.models.profile.menu

import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus

/**
 * Prepends request actions chosen by status and model checks. The receiver is never modified; a
 * new list is built whenever options are added.
 */
fun List<ProfileMenu>.generateOptionsForExperiment(
    relationshipStatus: RelationshipStatus,
    relationShipModel: RelationshipModel
): List<ProfileMenu> {
    var allOptions = this
    when (relationshipStatus) {
        RelationshipStatus.MEMBER_ACCEPTED -> {
            allOptions = listOf(ProfileMenuFactory.DECLINE_REQUEST) + allOptions
        }
        RelationshipStatus.PROFILE_ACCEPTED -> {
            if (relationShipModel.canCancel())
                allOptions = listOf(ProfileMenuFactory.CANCEL_REQUEST) + allOptions
        }
        RelationshipStatus.MEMBER_CONTACTED_TODAY,
        RelationshipStatus.MEMBER_CONTACTED, -> {
            if (relationShipModel.canRemind()) {
                if (relationShipModel.canCancel()){
                    // Remind goes before cancel, both ahead of the existing options; [BLOCK,
                    // REPORT] becomes [REMIND, CANCEL, BLOCK, REPORT].
                    allOptions = listOf(ProfileMenuFactory.REMIND_REQUEST, ProfileMenuFactory.CANCEL_REQUEST) + allOptions
                } else {
                    allOptions = listOf(ProfileMenuFactory.REMIND_REQUEST) + allOptions
                }
            } else if (relationShipModel.canCancel()){
                allOptions = listOf(ProfileMenuFactory.CANCEL_REQUEST) + allOptions
            }
        }
        RelationshipStatus.MEMBER_REMINDER_SENT -> {
            if (relationShipModel.canCancel())
                allOptions = listOf(ProfileMenuFactory.CANCEL_REQUEST) + allOptions
        }
        else -> {
        }
    }
    // When nothing is added, this is the receiver instance itself, not a copy.
    return allOptions
}
