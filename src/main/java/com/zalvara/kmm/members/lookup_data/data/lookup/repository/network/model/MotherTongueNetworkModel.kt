/*
 * Decodes one mother-tongue lookup entry with kotlinx.serialization, reading displayValue from the
 * JSON key display_value.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the category key is absent, category decodes as null.
 */
@Serializable
data class MotherTongueNetworkModel(
    @SerialName("display_value")
    val displayValue: String,
    val value: List<String>,
    val category: List<String>? = null
)
