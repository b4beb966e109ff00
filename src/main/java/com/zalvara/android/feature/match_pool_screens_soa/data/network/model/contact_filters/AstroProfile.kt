/*
 * Gson model with one display_mode string, empty when the key is missing.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class AstroProfile(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
