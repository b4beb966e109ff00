package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * The app config's "android_auto_move": whether lists move on by themselves, and after how many
 * seconds (a number given as text; null keeps the stored duration).
 */
data class AutoMove(
    @field:SerializedName("duration")
    val durationAutoMove: String? = null,
    @field:SerializedName("enable")
    val isEnable: Boolean = false
)
