/*
 * Gson model that pairs a display_mode string with the DisplayModeRules read from the
 * display_mode_rules key.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Manglik(
        @SerializedName("display_mode")
        val displayMode: String = "",
        @SerializedName("display_mode_rules")
        val displayModeRules: DisplayModeRules
)
