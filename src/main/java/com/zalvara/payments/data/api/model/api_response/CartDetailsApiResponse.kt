/*
 * Decodes a cart-details JSON payload with kotlinx.serialization, binding snake_case keys to
 * camelCase properties through SerialName and nesting offer entries as CartOfferDetailsApiResponse
 * objects.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Offer details and the three extra-discount fields fall back to empty or zero when absent; every
 * other key must be present or decoding fails.
 */
@Serializable
public data class CartDetailsApiResponse(
    val id: Long,
    val duration: Int,
    val price: String,
    val country: String,
    @SerialName("product_code")
    val productCode: String,
    @SerialName("product_name")
    val productName: String,
    @SerialName("offer_details")
    val offerDetails: List<CartOfferDetailsApiResponse> = emptyList(),
    @SerialName("display_currency")
    val displayCurrency: String,
    @SerialName("discounted_amount")
    val discountedAmount: Int,
    @SerialName("actual_currency")
    val actualCurrency: String,
    @SerialName("extra_discount_amount")
    val extraDiscountAmount: Int = 0,
    @SerialName("extra_discount_text")
    val extraDiscountText: String = "",
    @SerialName("extra_discount_button_text")
    val extraDiscountButtonText: String = ""
)
