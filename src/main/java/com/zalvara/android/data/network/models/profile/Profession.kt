package com.zalvara.android.data.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * What the member does: working with (sector or "Non Working"), occupation and industry.
 */
data class Profession(
    @SerializedName("working_with") val workingWith: String? = null,
    @SerializedName("occupation") val occupation: String? = null,
    @SerializedName("industry") val industry: String? = null
)
