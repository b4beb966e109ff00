/*
 * Decodes offer details whose property names are the JSON keys themselves, since no @SerialName is
 * used.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.Serializable

/**
 * Only header_text has a default, so any other missing key fails decoding.
 */
@Serializable
data class Offer_details (
    val type: String,

    val max_discount: Int,
    val currency: String,
    val discount_type: String,
    val is_old_price: Boolean,
    val valid_till: Long,
    val show_ticker: Boolean,
    val html: String,
    val header_text: String?=null,
    val discount_code: String,
)
