/*
 * Decodes one JSON item, renaming the keys text and id to displayValue and value; category
 * defaults to null when absent.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class CastNetworkModel(
    @SerialName("text")
    val displayValue: String,
    @SerialName("id")
    val value: String,

    val category: List<String>? = null
)
