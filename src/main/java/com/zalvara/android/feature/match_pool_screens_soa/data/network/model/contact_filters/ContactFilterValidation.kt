/*
 * Gson model that wraps a Properties object read from the properties key.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class ContactFilterValidation(
    @SerializedName("properties")
    val properties: Properties
)
