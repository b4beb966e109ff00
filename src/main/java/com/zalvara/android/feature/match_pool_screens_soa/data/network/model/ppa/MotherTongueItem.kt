/*
 * Gson model for a value and its count, both read as strings and empty when absent.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class MotherTongueItem(
        @SerializedName("count")
        val count: String = "",

        @SerializedName("value")
        val value: String = ""
)
