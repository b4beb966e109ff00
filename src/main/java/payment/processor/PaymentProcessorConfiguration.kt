/*
 * Bundles activation and checkout URLs, platform and environment into one immutable value with
 * field-based equality.
 */
package payment.processor

import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment

data class PaymentProcessorConfiguration(
    val activationUrl: String,
    val checkoutUrl: String,
    val appPlatform: String,
    val environment: PaymentEnvironment
)
