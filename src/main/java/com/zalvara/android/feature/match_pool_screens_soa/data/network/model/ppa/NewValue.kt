/*
 * Gson model for an integer from/to pair, where each bound is zero when absent.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class NewValue(
        @SerializedName("to")
        val to: Int = 0,
        @SerializedName("from")
        val from: Int = 0
)
