/*
 * Holds one college record parsed by Gson, with fullName read from the JSON key full_name.
 */
package com.zalvara.android.feature.complete_your_profile.search.models

import com.google.gson.annotations.SerializedName

data class College (
        @SerializedName(value = "full_name")
        val fullName : String,
        val alias : String,
        val acronym :String
)
