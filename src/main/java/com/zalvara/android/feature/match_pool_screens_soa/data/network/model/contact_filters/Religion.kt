/*
 * Carries the religion filter's display_mode; a missing key leaves an empty string.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Religion(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
