package com.zalvara.android.feature.advanced_search.dataLayer.entities.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A caste as the search's multi-select screen passes it around (in intents, hence Serializable):
 * the caste and the religion it belongs to.
 */
data class Caste_(
    @SerializedName("religion") var religion: String? = null,
    @SerializedName("caste") var caste: String? = null
) : Serializable
