/*
 * Decodes one lookup entry from JSON, taking its display text from the "label" key.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the category key is missing, it decodes as null.
 */
@Serializable
data class ChildrenNetworkModel(
    @SerialName(value = "label")
    val displayValue: String,
    val value: String,
    val category: List<String>? = null
)
