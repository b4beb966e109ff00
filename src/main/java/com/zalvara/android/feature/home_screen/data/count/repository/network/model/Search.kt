/*
 * Holds one search's count, its type (mapped from search_type) and its sort.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model

import com.google.gson.annotations.SerializedName

data class Search(
    val count: Int,
    @SerializedName("search_type")
    val searchType: String,
    val sort: String
)
