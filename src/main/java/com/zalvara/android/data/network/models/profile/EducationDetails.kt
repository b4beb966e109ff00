package com.zalvara.android.data.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * The member's education and first college.
 */
data class EducationDetails(
    @SerializedName("education") val education: String? = null,
    @SerializedName("college_1") var college1: String? = null
)
