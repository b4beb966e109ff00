/*
 * Declares an abstract repository of relationship state between the current member and other
 * profiles, keyed by profile or member id. Subclasses supply a nullable LiveData per profile,
 * synchronous lookups and the mutators, while observeRelationship is the one concrete method and
 * builds on getRelationshipFlow.
 */
package app.icons

import androidx.lifecycle.LiveData
import app.extensions.skipNullDistinct

abstract class RelationshipRepository {
    /**
     * A flat snapshot of seventeen fields in which only relationshipActions_contactstatus is a
     * var, so it can change in place; data class equality compares every field.
     */
    data class ComposedRelationshipData(
        val relationshipActions_can_cancel: Boolean,
        val relationshipActions_can_chat: Boolean,
        val relationshipActions_can_send_reminder: Boolean,
        var relationshipActions_contactstatus: String,
        val relationshipActions_maybe: Boolean,
        val block_connect: Boolean,
        val relationshipActions_ignored: Boolean,
        val relationshipActions_can_communicate: Boolean,
        val accountmembershipTag: String,
        val relationshipActions_blocked_timestamp: Long,
        val accountstatus: String,
        val accounthidden: Boolean,
        val otherhidden_reason: String?,
        val relationshipActions_is_filtered: Boolean,
        val othermatchTag: String?,
        val relationshipActions_is_super: Boolean,
        val id: String?
    )

    abstract fun getRelationshipFlow(profileId: String): LiveData<ComposedRelationshipData?>

    fun observeRelationship(profileId: String): LiveData<ComposedRelationshipData> {
        /**
         * The nullable source goes through skipNullDistinct, which yields a LiveData typed to
         * non-null values.
         */
        return getRelationshipFlow(profileId).skipNullDistinct()
    }

    abstract fun getRelationshipStatus(profileId: String): String?

    abstract fun fetchRelationships(profileIds: List<String>): List<ComposedRelationshipData>

    abstract fun setMemberFlag(memberId: String, isMember: Boolean)

    /**
     * Overrides inherit the default reason "member_blocked" and cannot declare their own defaults.
     */
    abstract fun markBlocked(memberId: String, timestamp: Long, reason: String = "member_blocked")

    abstract fun markBlockedReported(memberId: String, timestamp: Long, reason: String = "member_blocked", reported: Boolean = true)

    abstract fun setProfileHidden(memberId: String, hidden: Boolean)

    abstract fun updateContactStatus(memberId: String, status: String)

    abstract fun setBlockedWithReason(profileId: String, reason: String, isBlocked: Boolean)
}
