/*
 * Gson model for the age field: its display mode string plus the nested value constraint and new
 * value objects.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Age(
    @SerializedName("display_mode") val displayMode: String = "",
    @SerializedName("value_constraint") val valueConstraint: ValueConstraint,
    @SerializedName("new_value")val newValue: NewValue
)
