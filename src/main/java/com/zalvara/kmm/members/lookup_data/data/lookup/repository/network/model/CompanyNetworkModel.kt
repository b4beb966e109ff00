/*
 * Decodes a company entry from JSON with kotlinx.serialization; both keys are required, since
 * neither property has a default.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompanyNetworkModel(
    @SerialName("full_name") val displayValue: String,
    @SerialName("acronym") val acronym: String
)
