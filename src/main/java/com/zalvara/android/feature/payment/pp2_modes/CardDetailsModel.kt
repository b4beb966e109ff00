package com.zalvara.android.feature.payment.pp2_modes

/**
 * The card the member typed on the card / EMI page, as the Juspay payloads need it.
 */
data class CardDetailsModel(
    val cardNumber: String,
    val nameOnCard: String,
    val monthOfExpiry: String,
    val yearOfExpiry: String,
    val securityCode: String
) {
    val cardExpMonth: String
        get() = monthOfExpiry

    val cardExpYear: String
        get() = yearOfExpiry

    val cardSecurityCode: String
        get() = securityCode
}
