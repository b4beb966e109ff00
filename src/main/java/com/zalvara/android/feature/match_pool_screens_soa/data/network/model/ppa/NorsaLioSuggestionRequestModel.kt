/*
 * Gson request body with JSON keys limit, fq, sort, fields and type; fq must be supplied, while
 * sort and fields may be null.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

/**
 * When the caller omits limit it defaults to 5, and type has a default too.
 */
data class NorsaLioSuggestionRequestModel(
    @SerializedName("limit")
            val limit: Int = 5,

    @SerializedName("fq")
            val fq: Fq,

    @SerializedName("sort")
        val sort: List<String>?,

    @SerializedName("fields")
    val fields: List<String>?,

    @SerializedName("type")
    val type: String = ""

)
