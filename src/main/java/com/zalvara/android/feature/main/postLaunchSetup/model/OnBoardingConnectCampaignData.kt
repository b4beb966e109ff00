package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/** The onboarding connect campaign: when and how often the connect nudges are shown. */
data class OnBoardingConnectCampaignData(
    @SerializedName("min_gap_between_nudges")
    val minGap: MinGapBetweenNudges,
    @SerializedName("intrigue_eligible_events")
    val intrigueEligibleEvents: List<String>,
    @SerializedName("min_connects_to_skip_nudges")
    val minConnectToSkip: MinConnectsToSkipNudges,
    @SerializedName("nudge_order_list")
    val nudgeOrderList: List<String>?,
    @SerializedName("max_connects_per_day")
    val maxConnectsPerDay: Int
)
