/*
 * Wraps one ContactFilter under the JSON key contact_filter for Gson to map.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("contact_filter")
    val contactFilter: ContactFilter
)
