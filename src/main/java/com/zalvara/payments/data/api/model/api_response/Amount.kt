/*
 * Decodes price and discount figures from snake_case JSON through kotlinx.serialization; every key
 * is required, since no field has a default.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * discount_perc decodes as a JSON boolean, while additional_perc decodes as an integer.
 */
@Serializable
data class Amount(
    @SerialName("original_amount")
    val originalAmount: Int,
    @SerialName("original_discount")
    val originalDiscount: Int,
    @SerialName("original_discount_total")
    val originalDiscountTotal: Int,
    @SerialName("additional_discount")
    val additionalDiscount: Int,
    @SerialName("discount_perc")
    val discountPerc: Boolean,
    @SerialName("additional_perc")
    val additionalPerc: Int
)
