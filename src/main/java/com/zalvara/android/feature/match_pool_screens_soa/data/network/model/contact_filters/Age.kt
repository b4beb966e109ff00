/*
 * Gson model holding a display_mode string and a nested value_constraint object under those JSON
 * keys.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Age(
    @SerializedName("display_mode")
    val displayMode: String = "",
    @SerializedName("value_constraint")
    val valueConstraint: ValueConstraint
)
