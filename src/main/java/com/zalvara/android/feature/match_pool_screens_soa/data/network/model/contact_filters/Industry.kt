/*
 * Gson model holding the "display_mode" string for this filter, which stays empty when the key is
 * missing.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Industry(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
