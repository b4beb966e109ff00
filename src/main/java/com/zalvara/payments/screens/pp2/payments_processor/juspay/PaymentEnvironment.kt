/*
 * Lists the payment environments, each with a string value, for initiatePayload.
 */
package com.zalvara.payments.screens.pp2.payments_processor.juspay

enum class PaymentEnvironment(val value: String){
    PRODUCTION("prod"),
    SANDBOX("sandbox")
}
