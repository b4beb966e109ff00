/*
 * Gson model with one display_mode string that defaults to empty.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Complexion(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
