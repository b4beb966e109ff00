/*
 * Callback pair that reports whether a payment succeeded or failed.
 */
package paymentflow

interface PaymentResultListener {
    fun onSuccess()
    fun onFailure()
}
