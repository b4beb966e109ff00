/*
 * Gson model for one caste suggestion, where count, value and religion all arrive as strings that
 * default to empty.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class CasteSuggestionItem(
    @SerializedName("count") val count: String = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("religion") val religion: String = ""
)
