/*
 * Decodes one JSON option, mapping "label" to displayValue and "value" to value; a missing
 * category becomes null.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WorkingAsOptionNetworkModel(
    @SerialName("label") val displayValue: String,
    @SerialName("value") val value: String,
    val category: List<String>? = null,
)
