/*
 * Gson model with one display_mode string, left empty when the key is missing.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class MaritalStatus(
        @SerializedName("display_mode")
        val displayMode: String = ""
)
