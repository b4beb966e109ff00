/*
 * Gson model combining display_mode with a ValueConstraint and a NewValue, read from the
 * value_constraint and new_value keys.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Height(
    @SerializedName("display_mode")
    val displayMode: String = "",
    @SerializedName("value_constraint")
    val valueConstraint: ValueConstraint,
    @SerializedName("new_value")
    val newValue: NewValue
)
