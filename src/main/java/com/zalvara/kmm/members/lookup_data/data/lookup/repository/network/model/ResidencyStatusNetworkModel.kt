/*
 * Serializable residency status entry, where the JSON keys text and id become displayValue and
 * value.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResidencyStatusNetworkModel(
    @SerialName("text")
    val displayValue: String,
    @SerialName("id")
    val value: String,
    val category: List<String>? = null
)
