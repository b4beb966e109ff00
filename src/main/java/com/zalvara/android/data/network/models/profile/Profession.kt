package com.zalvara.android.data.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * What the member does: working with (sector or "Non Working"), occupation, industry and
 * employer. The fields are mutable: profile updates fill a new Profession field by field, and the
 * cached member entry is refreshed in place.
 */
data class Profession(
    @SerializedName("working_with") var workingWith: String? = null,
    @SerializedName("occupation") var occupation: String? = null,
    @SerializedName("industry") var industry: String? = null,
    @SerializedName("employer") var employer: String? = null
)
