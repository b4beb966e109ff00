/*
 * Adds a non-suspending PayPal payment call to the PaymentProcessor2 contract.
 */
package payment.processor

import com.zalvara.payments.data.api.model.PayPalPayment

interface PayPalPaymentProcessor: PaymentProcessor2 {
    fun payWithPayPal(
        payPalPayment: PayPalPayment
    )
}
