/*
 * Serializable option model: JSON "label" fills displayValue, "value" fills value, and an absent
 * category defaults to null.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkingWithOptionNetworkModel(
    @SerialName("label") val displayValue: String,
    @SerialName("value") val value: String,
    val category: List<String>? = null,
)
