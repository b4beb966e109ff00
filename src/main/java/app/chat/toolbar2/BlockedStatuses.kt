/*
 * Relationship statuses the chat toolbar treats as blocked, which hides its call actions.
 */
package app.chat.toolbar2

import com.zalvara.android.data.models.relationship.RelationshipStatus

val blockedStatuses = listOf(
    RelationshipStatus.MEMBER_BLOCKED,
    RelationshipStatus.PROFILE_BLOCKED
)
