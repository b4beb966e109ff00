/*
 * Gson model holding one contact filter's "display_mode" string, which stays empty when the key is
 * absent.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Income(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
