/*
 * Pairs the height filter's display mode, empty by default, with its required ValueConstraint,
 * mapped from display_mode and value_constraint.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Height(
        @SerializedName("display_mode")
        val displayMode: String = "",
        @SerializedName("value_constraint")
        val valueConstraint: ValueConstraint
)
