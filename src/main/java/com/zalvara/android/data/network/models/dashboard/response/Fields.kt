package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/** The screened career fields of a ScreeningData item. */
data class Fields(
    @SerializedName("employer")
    val employer: String?,
    @SerializedName("college1")
    val college1: String?
)
