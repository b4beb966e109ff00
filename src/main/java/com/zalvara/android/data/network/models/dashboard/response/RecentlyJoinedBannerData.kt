package com.zalvara.android.data.network.models.dashboard.response

/**
 * The banner over the recently joined matches: its pitch, description and whether it may be
 * dismissed.
 */
data class RecentlyJoinedBannerData(
    val pitch_text: String? = null,
    val description: String? = null,
    val dismiss_banner: Boolean? = null
)
