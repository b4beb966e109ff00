/*
 * Holds the "display_mode" string Gson reads, empty by default.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class ResidencyStatus(
	@SerializedName("display_mode")
	val displayMode: String = ""
)
