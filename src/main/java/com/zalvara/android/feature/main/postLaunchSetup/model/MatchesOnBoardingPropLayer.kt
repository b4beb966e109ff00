/*
 * Boolean switches for the welcome layer and the dr, new matches and my matches props.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin emits a no-arg constructor and any absent key reads as
 * false.
 */
data class MatchesOnBoardingPropLayer(
    @field:SerializedName("layer_welcome")
    val layer_welcome: Boolean = false,
    @field:SerializedName("prop_dr")
    val prop_dr: Boolean = false,
    @field:SerializedName("prop_new_matches")
    val prop_new_matches: Boolean = false,
    @field:SerializedName("prop_my_matches")
    val prop_my_matches: Boolean = false
)
