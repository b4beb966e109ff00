/*
 * Gson model of the view config response, holding the entries parsed from "dock".
 */
package com.zalvara.android.feature.view_config.data.view_config.repository.network.model

import com.google.gson.annotations.SerializedName

data class ViewConfigNetworkModel(
    @SerializedName("dock")
    val dock: List<ViewConfigObjectModel> = emptyList(),
)
