package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * The education part of a profile update: the member's first college.
 */
data class Education(
    @SerializedName("college_1") var college1: String? = null
)
