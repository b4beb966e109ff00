/*
 * Gson model with three strings read from "display_mode", "manglik_dontknow" and "pp_manglik";
 * each stays empty when its key is missing.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Manglik(
    @SerializedName("display_mode")
    val displayMode: String = "",

    @SerializedName("manglik_dontknow")
    val manglikDontknow: String = "",

    @SerializedName("pp_manglik")
    val ppManglik: String = ""
)
