/*
 * Gson model mapping the properties key to a non-null Properties object.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PartnerRules(
    @SerializedName("properties")  val properties: Properties
)
