/*
 * Gson model wrapping a single education value string read from JSON.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class EducationItem(
    @SerializedName("value")
    val value: String = ""
)
