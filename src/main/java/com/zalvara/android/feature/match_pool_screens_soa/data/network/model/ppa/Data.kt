/*
 * Gson wrapper that reads the JSON "partner" object into PartnerRules.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("partner") val partner: PartnerRules
)
