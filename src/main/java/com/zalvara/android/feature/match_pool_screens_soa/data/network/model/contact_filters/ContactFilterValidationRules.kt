package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/**
 * Top-level response; the validation rules sit under the "data" key.
 */
data class ContactFilterValidationRules(
    @SerializedName("data")
    val `data`: ValidationData
)
