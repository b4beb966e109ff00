/*
 * Decodes one ethnicity option from JSON, mapping "text" to displayValue and "id" to value.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EthnicityNetworkModel(
    @SerialName("text") val displayValue: String,
    @SerialName("id") val value: String,
)
