/*
 * Gson model carrying a single display_mode string that defaults to empty.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Industry(
        @SerializedName("display_mode")
        val displayMode: String = ""
)
