package com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched

import com.google.gson.annotations.SerializedName

/** One selected caste of a search, with the religion it belongs to. */
data class Caste(
    @SerializedName("religion") var religion: String? = null,
    @SerializedName("caste") var caste: String? = null
)
