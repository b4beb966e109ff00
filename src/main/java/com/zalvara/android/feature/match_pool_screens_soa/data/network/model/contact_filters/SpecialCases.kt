package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/**
 * Special Cases Filter Model
 * Contains special case filter configuration and display values
 */
data class SpecialCases(
    @SerializedName("display_value") val displayValue: String = "",
    @SerializedName("display_mode") val displayMode: String = "",
    @SerializedName("profile_special_case") val profileSpecialCase: String = ""
)
