/*
 * Holds one offer entry nested in a cart-details response.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.Serializable

@Serializable
public data class CartOfferDetailsApiResponse(
    val value: Int,
    val type: String,
    val discount: Int
)
