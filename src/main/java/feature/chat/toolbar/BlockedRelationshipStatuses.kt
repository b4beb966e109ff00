/*
 * Defines the relationship statuses that count as blocked when the chat toolbar decides which
 * actions to offer.
 */
@file:JvmName("BlockedRelationshipStatuses")

package feature.chat.toolbar

import com.zalvara.android.data.models.relationship.RelationshipStatus

val blockedStatuses = listOf(
    RelationshipStatus.MEMBER_BLOCKED,
    RelationshipStatus.PROFILE_BLOCKED
)
