/*
 * Decodes one height option, reading the label key into displayValue; inches is a number while cms
 * stays a string.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeightNetworkModel(
    @SerialName("label")
    val displayValue: String,
    val value: String,
    val inches: Int,
    val cms: String,
    val category: List<String>? = null
)
