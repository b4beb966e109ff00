/*
 * Decodes a JSON campaigns object into a map from string keys to ExperimentItem entries.
 */
package com.zalvara.kmm.core.experiments.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ExperimentNetworkResponse(
    val campaigns: Map<String, ExperimentItem>
)
