/*
 * Decodes one college entry from JSON, mapping "full_name" to displayValue alongside alias and
 * acronym.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the three keys has a default, so each must be present in the JSON or decoding fails.
 */
@Serializable
data class CollegeNetworkModel(
    @SerialName(value = "full_name")
    val displayValue: String,
    @SerialName(value = "alias")
    val alias: String,
    @SerialName(value = "acronym")
    val acronym: String
)
