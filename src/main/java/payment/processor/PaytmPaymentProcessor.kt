/*
 * Adds a suspending Paytm payment call, and its outcome arrives through observeResults rather than
 * as a return value.
 */
package payment.processor

import com.zalvara.payments.data.api.model.PaytmPayment

interface PaytmPaymentProcessor: PaymentProcessor2 {
    suspend fun payWithPaytm(
        paytmPayment: PaytmPayment,
        isExtraDiscountApplied: Boolean
    )
}
