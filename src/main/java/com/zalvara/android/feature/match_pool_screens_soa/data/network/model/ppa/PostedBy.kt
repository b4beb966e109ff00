/*
 * Gson model for the display_mode key, which defaults to an empty string.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PostedBy(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
