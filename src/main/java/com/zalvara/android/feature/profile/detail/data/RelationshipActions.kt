package com.zalvara.android.feature.profile.detail.data

import com.zalvara.android.data.models.relationship.RelationshipStatus

/**
 * What the member may do with this profile, and the state of their contact (contactStatus as
 * sent, e.g. "member_accepted").
 */
data class RelationshipActions(
    val can_cancel: Boolean,
    val can_chat: Boolean,
    val can_send_reminder: Boolean,
    val contactStatus: String,
    val maybe: Boolean,
    val ignored: Boolean,
    val canCommunicate: Boolean,
    val blockedTimestamp: Long?,
    val actionDate: Long?,
    val block_connect: Boolean,
    val just_joined: Boolean,
    val is_reported: Boolean,
    val is_filtered: Boolean,
    val is_super: Boolean,
) {
    /** contactStatus matched by name ignoring case; an unknown value is NOT_CONTACTED. */
    fun contactStatusEnum(): RelationshipStatus =
        RelationshipStatus.values().find { it.name.equals(contactStatus, true) }
            ?: RelationshipStatus.NOT_CONTACTED
}
