/*
 * Serializable model pairing a list of Offer_details with the string list scent_trail.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.Serializable

@Serializable
data class Top_header(
    val offer_details: List<Offer_details>,
    val scent_trail: List<String>
)
