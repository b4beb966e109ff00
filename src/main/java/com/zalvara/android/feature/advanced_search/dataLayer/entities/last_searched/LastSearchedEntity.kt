package com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched

import com.google.gson.annotations.SerializedName

/** The server's answer for the member's last search: its criteria and the search types. */
data class LastSearchedEntity(
    @SerializedName("data") val data: List<LastSearchedData>? = null,
    @SerializedName("search_type") val searchType: List<String>? = null
)

/** One entry of [LastSearchedEntity.data]: the criteria that were selected. */
data class LastSearchedData(
    @SerializedName("selected_criteria") val selectedCriteria: SelectedCriteria? = null
)
