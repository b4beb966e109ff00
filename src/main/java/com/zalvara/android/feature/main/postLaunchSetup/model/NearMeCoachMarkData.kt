package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/** The near-me coach mark page: whether the coach mark is to be shown. */
data class NearMeCoachMarkData(
    @SerializedName("near_me_coach_mark")
    val nearMeCoachMark: Boolean = false
)
