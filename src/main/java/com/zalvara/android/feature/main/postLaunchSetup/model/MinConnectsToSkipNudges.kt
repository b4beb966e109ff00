/*
 * Three connect-count thresholds, one per nudge order; with Gson's reflective path an absent key
 * leaves 0.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

data class MinConnectsToSkipNudges(
    @field:SerializedName("nudge_order_first")
    val first: Int,
    @field:SerializedName("nudge_order_second")
    val second: Int,
    @field:SerializedName("nudge_order_third")
    val third: Int
)
