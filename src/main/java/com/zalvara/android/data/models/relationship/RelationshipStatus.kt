/*
 * toRelationshipStatus parses these names by uppercasing, so renaming a constant changes which
 * incoming strings parse; unknown ones become NOT_CONTACTED.
 */
package com.zalvara.android.data.models.relationship

enum class RelationshipStatus {
    NOT_CONTACTED,
    MEMBER_FILTERED,
    PROFILE_CONTACTED,
    PROFILE_FILTERED_CONTACTED,
    PROFILE_FILTERED,
    MEMBER_CONTACTED_TODAY,
    MEMBER_CONTACTED,
    MEMBER_REMINDER_SENT,
    MEMBER_FILTERED_CONTACTED,
    MEMBER_ACCEPTED,
    MEMBER_DECLINED,
    MEMBER_CANCELLED,
    PROFILE_ACCEPTED,
    MEMBER_BLOCKED,
    MEMBER_HIDDEN,
    PROFILE_DECLINED,
    PROFILE_BLOCKED,
    PROFILE_HIDDEN,
    PROFILE_CANCELLED,
    SAME_GENDER,
    SELF_PROFILE
}
