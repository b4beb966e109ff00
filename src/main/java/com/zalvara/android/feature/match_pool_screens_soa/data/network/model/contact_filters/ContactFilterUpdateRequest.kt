/*
 * Gson request body that wraps a single Data object under the data key.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class ContactFilterUpdateRequest(
    @SerializedName("data")
    val `data`: Data
)
