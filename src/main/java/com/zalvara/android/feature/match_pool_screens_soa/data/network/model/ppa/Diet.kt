/*
 * Gson model holding only the diet's display_mode string, empty by default.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Diet(
    @SerializedName("display_mode") val displayMode: String = ""
)
