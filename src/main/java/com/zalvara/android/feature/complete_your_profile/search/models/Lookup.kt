/*
 * Bundles the lookup sections parsed by Gson, with workingWith and occupations read from the
 * working_with and industry_occupation keys. Every section is nullable, so callers must handle any
 * missing one.
 */
package com.zalvara.android.feature.complete_your_profile.search.models

import com.google.gson.annotations.SerializedName

data class Lookup(
        val colleges: List<College>?,
        val employers : List<Employer>?,
        @SerializedName(value = "working_with")
        val workingWith : WorkingWith?,
        @SerializedName(value = "industry_occupation")
        val occupations : IndustryOccupation?
)
