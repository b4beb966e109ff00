/*
 * Gson model for one income range: a currency plus from and to bounds, all kept as strings and
 * empty when absent.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class IncomeRangeItem(
        @SerializedName("currency")
        val currency: String = "",
        @SerializedName("from")
        val from: String = "",
        @SerializedName("to")
        val to: String = ""
)
