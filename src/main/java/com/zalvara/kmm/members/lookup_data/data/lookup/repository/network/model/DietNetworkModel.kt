/*
 * Decodes one diet option from JSON, reading its display text from the "label" key.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing category key decodes as null.
 */
@Serializable
data class DietNetworkModel(
    @SerialName("label") val displayValue: String,
    val value: String,
    val category: List<String>? = null
)
