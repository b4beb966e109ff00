package app.payments.injection

import payment.processor.PaymentProcessorConfiguration

/**
 * getProcessorBuilder may return null, so callers must handle its absence.
 */
interface ComponentProvider {
    fun getComponent(): PaymentProcessorConfiguration

    fun getProcessorBuilder(): PaymentProcessorComponent.Builder?
}
