/*
 * Wraps the JSON "display_mode" value as a string, default empty.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class State(
	@SerializedName("display_mode")
	val displayMode: String = ""
)
