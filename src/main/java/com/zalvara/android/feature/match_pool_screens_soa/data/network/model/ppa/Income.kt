/*
 * Gson model for one display_mode string, which is empty when the key is missing.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Income(
        @SerializedName("display_mode")
        val displayMode: String = ""
)
