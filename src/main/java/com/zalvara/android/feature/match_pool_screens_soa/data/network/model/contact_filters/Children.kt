/*
 * Gson model holding just display_mode, empty by default when the key is absent.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Children(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
