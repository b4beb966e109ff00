/*
 * Gson model holding only the body type's display_mode string, empty by default.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class BodyType(
    @SerializedName("display_mode") val displayMode: String = ""
)
