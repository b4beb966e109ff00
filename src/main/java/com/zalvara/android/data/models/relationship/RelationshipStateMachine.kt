/*
 * Maps an action and the current status to the status shown after it. RelationshipModel uses it to
 * update the status locally before sending the request.
 */
package com.zalvara.android.data.models.relationship

import javax.inject.Inject

class RelationshipStateMachine @Inject constructor() {
    fun queryForAction(actions: ACTIONS, status: RelationshipStatus): RelationshipStatus {
        // With no else branch, every ACTIONS constant must be listed here. DELETE returns the
        // status unchanged.
        return when(actions) {
            ACTIONS.SUPER_CONNECT,
            ACTIONS.CONNECT -> {
                // MEMBER_FILTERED becomes MEMBER_FILTERED_CONTACTED; any other status becomes
                // MEMBER_CONTACTED_TODAY.
                if (status == RelationshipStatus.MEMBER_FILTERED) {
                    RelationshipStatus.MEMBER_FILTERED_CONTACTED
                } else {
                    RelationshipStatus.MEMBER_CONTACTED_TODAY
                }
            }
            ACTIONS.DELETE -> status
            ACTIONS.CANCEL -> {
                RelationshipStatus.MEMBER_CANCELLED
            }
            ACTIONS.REMIND -> {
                RelationshipStatus.MEMBER_REMINDER_SENT
            }
            ACTIONS.ACCEPT -> {
                RelationshipStatus.MEMBER_ACCEPTED
            }
            ACTIONS.DECLINE -> {
                RelationshipStatus.MEMBER_DECLINED
            }
        }
    }


}
