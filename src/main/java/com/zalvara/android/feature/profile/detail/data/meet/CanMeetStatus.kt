/*
 * Defines four fixed status constants, named in lowercase with underscores.
 */
package com.zalvara.android.feature.profile.detail.data.meet

public enum class CanMeetStatus {
    can_meet,
    cant_meet,
    time_mismatch,
    free_member
}
