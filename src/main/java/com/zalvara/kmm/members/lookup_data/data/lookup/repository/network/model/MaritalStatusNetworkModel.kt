/*
 * Decodes one marital status option: the JSON key label fills displayValue, and a missing category
 * becomes null.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaritalStatusNetworkModel(
    @SerialName("label") val displayValue: String,
    val value: String,
    val category: List<String>? = null
)
