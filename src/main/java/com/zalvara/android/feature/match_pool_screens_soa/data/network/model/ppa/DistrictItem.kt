/*
 * Gson model for one district entry with its count, value, state and country.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

/**
 * count is a String, not a number, so arithmetic needs explicit parsing.
 */
data class DistrictItem(
    @SerializedName("count")
    val count: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("country")
    val country: String = ""
)
