/*
 * Gson model whose experiments map, keyed by string, is read from the JSON key "experiment".
 */
package com.zalvara.android.repo.auth.config.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem

data class ExperimentsResponseModel(
    @SerializedName("experiment")
    val experiments: Map<String, ExperimentItem>
)
