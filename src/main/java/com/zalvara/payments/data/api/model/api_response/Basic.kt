/*
 * Holds core order data decoded from JSON; all four fields are required, so a missing key makes
 * decoding fail.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Basic (
    val memberlogin: String,
    @SerialName("order_id")
    val orderId: String,
    val status: String,
    @SerialName("payment_mode")
    val paymentMode: String
)
