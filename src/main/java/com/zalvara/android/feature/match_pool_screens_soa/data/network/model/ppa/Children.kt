/*
 * Gson model pairing the children field's display_mode string with the nested DisplayModeRules
 * read from display_mode_rules.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Children(
    @SerializedName("display_mode") val displayMode: String = "",
    @SerializedName("display_mode_rules") val displayModeRules: DisplayModeRules
)
