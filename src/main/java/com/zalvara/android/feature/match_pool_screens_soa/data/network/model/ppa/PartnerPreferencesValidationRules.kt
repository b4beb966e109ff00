/*
 * Gson model whose only key, data, maps to a Data object.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PartnerPreferencesValidationRules(
    @SerializedName("data")
    val data: Data
)
