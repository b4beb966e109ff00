/*
 * Gson model that pairs blurred Photos entries with a profiles count and a show_count flag.
 */
package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

data class Gated(
    @SerializedName("blurred_profiles")
    val blurredProfiles: List<Photos>,
    @SerializedName("show_count")
    val showCount: Boolean,
    @SerializedName("profiles_count")
    val profilesCount: Int
)
