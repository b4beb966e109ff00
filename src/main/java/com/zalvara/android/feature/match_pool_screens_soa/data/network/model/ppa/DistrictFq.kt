/*
 * Gson model for the lists nested under the district key of Fq, one list per JSON key.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.CasteItem

/**
 * Each list is nullable, so an absent or null key leaves it null and callers must check first.
 */
data class DistrictFq(
    @SerializedName("country")
    val country: List<String>?,
    @SerializedName("mother_tongue")
    val motherTongue: List<String>?,
    @SerializedName("caste")
    val casteItem: List<CasteItem>?,
    @SerializedName("states")
    val states: List<String>?,
    @SerializedName("districts")
    val districts: List<String>?
)
