/*
 * Gson model carrying only the display_mode string for a drink section.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Drink(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
