/*
 * Decodes a country code entry, mapping the JSON keys text and id to displayValue and value.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A category key absent from the JSON decodes to null through its default.
 */
@Serializable
internal data class CountryCodeNetworkModel(
    @SerialName("text") val displayValue: String,
    @SerialName("id") val value: String,
    val category: List<String>? = null
)
