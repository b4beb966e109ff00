/*
 * Gson model carrying only display_mode, which falls back to an empty string.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class BodyType(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
