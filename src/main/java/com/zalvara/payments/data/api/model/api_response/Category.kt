/*
 * Decodes payment-category names from API responses into constants, each also carrying a display
 * string.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Category(val value: String) {
    @SerialName("Credit Card")
    CREDIT_CARD("Credit Card"),

    @SerialName("Debit Card")
    DEBIT_CARD("Debit Card"),

    /**
     * Read from JSON as "EMI", yet its display value is "EMI with Credit Card".
     */
    @SerialName("EMI")
    EMI("EMI with Credit Card"),

    @SerialName("Net banking")
    NET_BANKING("Net Banking"),

    @SerialName("UPI")
    UPI("UPI"),

    @SerialName("PAYTM")
    PAYTM("Paytm"),

    @SerialName("PayPal")
    PAYPAL("PayPal")
}
