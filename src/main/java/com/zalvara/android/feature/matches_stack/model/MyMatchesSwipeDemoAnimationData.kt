/*
 * A Gson model for the stack demo, holding how many cards to show and for how many seconds, both
 * defaulting to zero.
 */
package com.zalvara.android.feature.matches_stack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyMatchesSwipeDemoAnimationData(
    @SerializedName(value = "stackDemoCount") @Expose val stackDemoCount: Int = 0,
    @SerializedName(value = "myMatchesStackDemoShowTimeInSeconds") @Expose val myMatchesStackDemoShowTimeInSeconds: Long = 0,
)
