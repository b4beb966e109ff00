package com.zalvara.android.feature.profile.detail.data

/**
 * The place a near-me list was searched around: its locality and how it was set ("manual" when
 * the member chose it).
 */
data class NearMeLocation(
    val locality: String? = null,
    val type: String? = null
)
