/*
 * Gson model holding the sub-caste filter's display mode, read from the JSON key "display_mode".
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class SubCaste(
    @SerializedName("display_mode") val displayMode: String = ""
)
