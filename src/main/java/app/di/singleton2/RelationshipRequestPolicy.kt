/*
 * Declares the contract for judging relationship requests and holds the shared list of statuses
 * that block one; implementers read that list through blockedStatuses.
 */
package app.di.singleton2

import com.zalvara.android.data.models.relationship.RelationshipStatus

interface RelationshipRequestPolicy {

    fun checkRequest(requestDTO: RequestDTO): ResponseDTO

    companion object {
        /**
         * Each read returns the same private list of six blocked, declined or cancelled statuses.
         */
        val blockedStatuses: List<RelationshipStatus>
            get() = BLOCKED_STATUSES

        private val BLOCKED_STATUSES = listOf(
            RelationshipStatus.MEMBER_BLOCKED,
            RelationshipStatus.PROFILE_BLOCKED,
            RelationshipStatus.MEMBER_DECLINED,
            RelationshipStatus.PROFILE_DECLINED,
            RelationshipStatus.PROFILE_CANCELLED,
            RelationshipStatus.MEMBER_CANCELLED
        )
    }

}
