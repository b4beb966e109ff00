/*
 * Gson model whose single data key maps to a DataSuggestions object.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class NorsaLioSuggestionsResponse(
    @SerializedName("data")
    val data: DataSuggestions

)
