package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/**
 * The texts of one onboarding nudge, for an exact match and for any other match.
 */
data class NudgesContentContainer(
    @field:SerializedName("exact")
    val exactNudgeContent: NudgesContentData?,
    @field:SerializedName("not_exact")
    val notExactNudgeContent: NudgesContentData?
)
