package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** One item of the batch's screening part: the profile fields under screening. */
data class ScreeningData(
    @SerializedName("fields")
    val fields: Fields?
)
