/*
 * Holds a decoded card token response: the token plus card expiry, scheme and issuer details.
 */
package com.zalvara.payments.data.api.model

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys as written; none has a default, so a missing key fails
 * decoding.
 */
@Serializable
data class CheckoutTokenResponse(
    val type: String,
    val token: String,
    val expires_on: String,
    val expiry_month: Int,
    val expiry_year: Int,
    val name: String,
    val scheme: String,
    val last4: String,
    val bin: String,
    val card_type: String,
    val card_category: String,
    val issuer_country: String,
    val product_id: String,
    val product_type: String
)
