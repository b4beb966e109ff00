/*
 * Holds the diet filter's display mode from JSON key display_mode, empty by default.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Diet(
        @SerializedName("display_mode")
        val displayMode: String = ""
)
