/*
 * Lists the payment modes the API can send; each constant decodes from its SerialName text, which
 * id repeats.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Mode(val id: String) {

    @SerialName("Credit Card Online")
    CREDIT_CARD_ONLINE("Credit Card Online"),

    @SerialName("Debit Card Online")
    DEBIT_CARD_ONLINE("Debit Card Online"),

    /**
     * The wire text "Bill Desk" maps to the netbanking constant, whose name differs from it.
     */
    @SerialName("Bill Desk")
    NETBANKING_BILL_DESK("Bill Desk"),

    @SerialName("EMI")
    EMI("EMI"),

    @SerialName("UPI")
    UPI("UPI"),

    @SerialName("PAYTM")
    PAYTM("PAYTM"),

    @SerialName("PayPal")
    PAYPAL("PayPal"),

    @SerialName("Lazypay")
    LAZYPAY("Lazypay")
}
