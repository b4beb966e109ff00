/*
 * Decodes one city entry from JSON: display text comes from "display_value", and value is a list
 * of strings.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the category key is missing, it decodes as null.
 */
@Serializable
data class CityNetworkModel(
    @SerialName(value = "display_value")
    val displayValue: String,
    val value: List<String>,
    val category: List<String>? = null
)
