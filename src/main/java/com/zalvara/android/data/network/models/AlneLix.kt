package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * The app data's "super_connects" block: whether the feature is on for sending and receiving, the
 * onboarding and tooltip thresholds, and today's counts and daily limits.
 */
data class AlneLix(
    @SerializedName("can_show_onboarding") val canShowOnboarding: Boolean = false,
    @SerializedName("receiver_side_enabled") val receiverSideEnabled: Boolean = false,
    @SerializedName("sender_side_enabled") val senderSideEnabled: Boolean = false,
    @SerializedName("min_swipe_to_unlock") val minSwipeToUnlock: Int = 0,
    @SerializedName("consumed") val consumed: Int = 0,
    @SerializedName("remaining") val remaining: Int = 0,
    @SerializedName("premium_daily_limit") val premiumDailyLimit: Int = 0,
    @SerializedName("free_daily_limit") val freeDailyLimit: Int = 0
)
