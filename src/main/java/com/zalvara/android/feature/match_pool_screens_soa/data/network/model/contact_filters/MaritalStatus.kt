/*
 * Gson model holding this filter's "display_mode" string, which is empty if the response leaves
 * the key out.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class MaritalStatus(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
