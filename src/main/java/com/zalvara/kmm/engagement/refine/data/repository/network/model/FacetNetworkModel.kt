/*
 * Holds one refine facet option; its value is read through JsonAsStringSerializer, so any JSON
 * type arrives as text.
 */
package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FacetNetworkModel(
    @Serializable(with = JsonAsStringSerializer::class)
    val value: String,
    @SerialName("display_value")
    val displayValue: String,
    val count: Int,
    val selected: String
)
