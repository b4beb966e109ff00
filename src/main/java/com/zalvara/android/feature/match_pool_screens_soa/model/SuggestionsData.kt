package com.zalvara.android.feature.match_pool_screens_soa.model

import com.google.gson.annotations.SerializedName

/**
 * How many partner-preference suggestions the first (L1) and second (L2) screens show.
 */
data class SuggestionsData(
    @SerializedName("l1_limit") val l1Limit: Int? = null,
    @SerializedName("l2_limit") val l2Limit: Int? = null
)
