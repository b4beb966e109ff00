/*
 * Holds one cart's product and price data as an immutable value, pairing each Int amount with a
 * ready-made display string and nesting offers as CartOfferDetails.
 */
package com.zalvara.payments.data.api.model

/**
 * Only productDurationFormatted may be null; every other field must be supplied.
 */
data class CartDetails(
    val id: String,
    val productDurationFormatted: String?,
    val productDuration: Int,
    val productPrice: Int,
    val formattedProductPrice: String,
    val discountedAmount: Int,
    val formattedDiscountedAmount: String,
    val productCode: String,
    val productName: String,
    val currency: String,
    val offerDetails: List<CartOfferDetails>,
    val country: String,
    val extraDiscountAmount: Int,
    val formattedExtraDiscountAmount: String,
    val extraDiscountText: String,
    val isAlleZaApplicable: Boolean,
    val extraDiscountButtonText: String
)
