/*
 * Decodes a country entry whose value is a list of strings rather than one string.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only category may be absent, and it then becomes null.
 */
@Serializable
data class CountryNetworkModel(
    @SerialName("display_value") val displayValue: String,
    val value: List<String>,
    val category: List<String>? = null
)
