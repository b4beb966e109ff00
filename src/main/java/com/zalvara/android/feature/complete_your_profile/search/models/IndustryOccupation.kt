/*
 * Holds occupations grouped under string keys, read from the JSON key list, plus one default
 * occupation.
 */
package com.zalvara.android.feature.complete_your_profile.search.models

import com.google.gson.annotations.SerializedName

data class IndustryOccupation(
        @SerializedName(value = "list")
        val domain: List<Map<String, List<Occupation>>>,
        val default:Occupation
)
