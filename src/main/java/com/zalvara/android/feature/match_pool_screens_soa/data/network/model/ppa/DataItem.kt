/*
 * Gson wrapper that reads the JSON "partner" object into Partner.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("partner") val partner: Partner
)
