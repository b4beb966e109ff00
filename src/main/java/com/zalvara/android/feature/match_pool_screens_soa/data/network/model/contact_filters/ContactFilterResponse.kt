/*
 * Gson wrapper whose data list is nullable, so callers must handle its absence.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class ContactFilterResponse(
    @SerializedName("data")
    val data: List<DataItem>?
)
