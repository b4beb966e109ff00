/*
 * Decides whether an automatic connect may run for a status, and which action it becomes. Seven
 * statuses are allowed.
 */
package com.zalvara.android.data.models.relationship

import javax.inject.Inject

class RelationshipAutoConnectMachine @Inject constructor() {

    fun canConnect(status: RelationshipStatus): Boolean =
        when(status) {
            RelationshipStatus.NOT_CONTACTED,
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_CANCELLED,
            RelationshipStatus.MEMBER_DECLINED,
            RelationshipStatus.MEMBER_FILTERED -> true
            else -> false
        }
    /**
     * Throws UnsupportedOperationException for any status that canConnect rejects, so callers
     * check first. PROFILE_CONTACTED, PROFILE_FILTERED_CONTACTED and MEMBER_DECLINED give ACCEPT;
     * the other four allowed statuses give CONNECT.
     */
    fun getAction(status: RelationshipStatus): ACTIONS {
        if (canConnect(status)) {
            return when(status){
                RelationshipStatus.PROFILE_CONTACTED,
                RelationshipStatus.PROFILE_FILTERED_CONTACTED,
                -> ACTIONS.ACCEPT
                RelationshipStatus.MEMBER_DECLINED -> ACTIONS.ACCEPT
                else -> ACTIONS.CONNECT
            }
        } else {
            throw UnsupportedOperationException("Status is not compatible to get connected ${status}")
        }
    }
}
