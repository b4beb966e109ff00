/*
 * Holds the strings of a JSON "in" array, which Gson maps into rulesList.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class In( @SerializedName("in") val rulesList: List<String>)
