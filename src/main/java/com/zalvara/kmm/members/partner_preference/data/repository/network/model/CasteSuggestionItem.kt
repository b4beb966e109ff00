/*
 * One caste suggestion; any field absent from decoded input becomes an empty string.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CasteSuggestionItem(
    val count: String = "",
    val value: String = "",
    val religion: String = ""
)
