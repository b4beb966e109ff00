package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/**
 * SMOKE Filter Model
 * Contains SMOKE filter configuration and display mode
 */
data class Smoke(
    @SerializedName("display_mode") val displayMode: String = ""
)
