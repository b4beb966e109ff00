/*
 * Holds the decoded cart payload: payment modes, cart details and customer details, each read from
 * a snake_case key and each required.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCartApiResponse(
    @SerialName("mode_of_payment") val modeOfPaymentApiResponses: List<ModeOfPaymentApiResponse>,
    @SerialName("cart_details") val cartDetails: CartDetailsApiResponse,
    @SerialName("customer_details") val customerDetails: CustomerDetails
)
