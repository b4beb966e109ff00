/*
 * Gson model for a filter's numeric constraint: a nullable integer list under "range" plus a
 * "min_range" integer.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class ValueConstraint(
    @SerializedName("range") val range: List<Int>?,
    @SerializedName("min_range") val minRange: Int = 0
)
