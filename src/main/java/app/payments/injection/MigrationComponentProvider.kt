/*
 * Implemented by hosts that can supply a PaymentProcessorComponent directly.
 */
package app.payments.injection

interface MigrationComponentProvider {
    fun getMigrationComponent(): PaymentProcessorComponent
}
