/*
 * Wraps partner suggestions; decoding fails if partner is absent, since it has no default.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataSuggestions(
    val partner: PartnerSuggestions
)
