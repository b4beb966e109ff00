/*
 * Single-method contract for initialising a payment SDK with a client identifier.
 */
package payment.processor

interface PaymentSdkInitializer {
    fun initialize(clientId: String)
}
