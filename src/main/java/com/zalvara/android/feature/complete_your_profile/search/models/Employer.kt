/*
 * Holds one employer record; Gson fills fullName from the JSON key full_name.
 */
package com.zalvara.android.feature.complete_your_profile.search.models

import com.google.gson.annotations.SerializedName

data class Employer(
        @SerializedName("full_name")
        val fullName: String,
        val acronym: String
)
