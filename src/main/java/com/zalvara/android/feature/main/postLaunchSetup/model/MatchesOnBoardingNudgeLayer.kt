/*
 * Gson model for the matches onboarding nudge: a show flag, which nudge to show, a connect-count
 * reset flag and the nudge content.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class MatchesOnBoardingNudgeLayer(
    @field:SerializedName("shouldShowNudge")
    val shouldShowNudge: Boolean = false,
    @field:SerializedName("nudge_to_be_shown")
    val nudge_to_be_shown: String? = "first",
    @field:SerializedName("reset_connect_count")
    val reset_connect_count: Boolean = false,
    @field:SerializedName("nudge_content")
    val nudge_content: MatchesOnBoardingNudgesContent?

)
