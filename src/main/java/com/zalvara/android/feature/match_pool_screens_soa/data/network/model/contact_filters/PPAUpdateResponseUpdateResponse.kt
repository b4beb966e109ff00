/*
 * Gson maps the response's integer "data" field here; it has no default, so a missing key leaves
 * zero.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class PPAUpdateResponseUpdateResponse(
    @SerializedName("data")
    val data: Int
)
