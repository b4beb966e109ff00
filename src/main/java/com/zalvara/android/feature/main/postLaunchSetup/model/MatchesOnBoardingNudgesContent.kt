/*
 * Groups the nudge content under connect_now_first, connect_now_second and success_story; the
 * first two are containers, the third is plain content data, and each may be null.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class MatchesOnBoardingNudgesContent(
    @field:SerializedName("connect_now_first")
    val firstNudgeContentContainer: NudgesContentContainer?,
    @field:SerializedName("connect_now_second")
    val secondNudgeContentContainer: NudgesContentContainer?,
    @field:SerializedName("success_story")
    val thirdNudgeContent: NudgesContentData?
)
