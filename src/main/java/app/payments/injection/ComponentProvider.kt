/*
 * Supplies the payment processor configuration and an optional component builder.
 */
package app.payments.injection

import payment.processor.PaymentProcessorConfiguration

interface ComponentProvider {
    fun getProcessorConfiguration(): PaymentProcessorConfiguration

    /**
     * Nullable, so callers must handle a missing builder.
     */
    fun getProcessorBuilder(): PaymentProcessorComponent.Builder?
}
