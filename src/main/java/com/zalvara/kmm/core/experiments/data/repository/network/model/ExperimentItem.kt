/*
 * Holds one experiment entry decoded from JSON; each field is null when its key is absent.
 */
package com.zalvara.kmm.core.experiments.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExperimentItem(
    @SerialName("analytical_group")
    val analyticalGroup: String? = null,
    val bucket: String? = null,
)
