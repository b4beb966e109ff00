/*
 * Snapshot of one profile's relationship that RelationshipModel reads for its permission checks.
 * Every field has a default. Local updates replace only relationshipStatus through copy, so
 * actualContactStatus keeps its loaded value, which delete uses to work out who deleted.
 */
package com.zalvara.android.data.models.relationship

data class RelationshipData(
        val relationshipStatus: RelationshipStatus = RelationshipStatus.NOT_CONTACTED,
        val canCancel: Boolean = false,
        val canCommunicate: Boolean = false,
        val ignored: Boolean = false,
        val canRemind: Boolean = false,
        val blockConnect: Boolean = false,
        val shortListed: Boolean = false,
        val blockedTimestamp: Long? = null,
        val membershipTagRaw: String = "",
        val isHidden: Boolean = false,
        val accountStatus: String = "",
        val membershipTag: MembershipTagEnum = MembershipTagEnum.FREE,
        val actualContactStatus: RelationshipStatus = RelationshipStatus.NOT_CONTACTED,
        val hiddenReason: String? = "",
        val profileId: String = "",
        val isFiltered: Boolean = false,
        val matchTag: String? = "",
        val isSuper: Boolean = false
)
