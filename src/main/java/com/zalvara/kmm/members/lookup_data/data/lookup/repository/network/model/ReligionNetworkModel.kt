/*
 * Serializable religion lookup entry, where the JSON key display_value fills displayValue next to
 * a list of values.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReligionNetworkModel(
    @SerialName("display_value")
    val displayValue: String,
    val value: List<String>,
    val category: List<String>? = null
)
