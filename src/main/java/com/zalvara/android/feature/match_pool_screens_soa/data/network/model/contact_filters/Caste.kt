/*
 * Gson model with a single display_mode string, defaulting to empty text.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Caste(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
