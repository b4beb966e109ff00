/*
 * Gson model that pairs a display_mode string with a ValueConstraint read from the
 * value_constraint key.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class IncomeRange(
        @SerializedName("display_mode")
        val displayMode: String = "",

        @SerializedName("value_constraint")
        val valueConstraint: ValueConstraint
)
