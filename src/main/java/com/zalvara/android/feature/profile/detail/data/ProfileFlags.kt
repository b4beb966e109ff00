package com.zalvara.android.feature.profile.detail.data

/**
 * Flags of a profile; isRvGated: the profile is behind the gate.
 */
data class ProfileFlags(
    val isRvGated: Boolean,
)
