package com.zalvara.android.feature.profile.detail.data

/**
 * Further profile state (the Profile table's other* columns).
 */
data class Other(
    val se: String,
    val hidden_reason: String?,
    val is_name_lock: Boolean,
    val maskNewProfile: Boolean,
    val borderType: BorderType?,
    val matchTag: String?,
)
