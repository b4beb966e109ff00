/*
 * Gson reads a nullable "range" integer list and a "min_range" integer defaulting to zero.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class ValueConstraint(
	@SerializedName("range")
	val range: List<Int>?,
	@SerializedName("min_range")
	val minRange: Int = 0
)
