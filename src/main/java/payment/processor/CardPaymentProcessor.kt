/*
 * Adds card payment calls to the shared PaymentProcessor2 contract.
 */
package payment.processor

import com.zalvara.payments.data.api.model.CardPayment

interface CardPaymentProcessor: PaymentProcessor2 {
    /**
     * It suspends and returns Unit, so the outcome arrives through observeResults rather than as a
     * return value.
     */
    suspend fun payWithCard(
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        isMandate: Boolean,
        totalAmount: Int,
        cardPayment: CardPayment,
        isExtraDiscountApplied: Boolean
    )

    fun startCardPayment(
        orderId: String,
        clientId: String,
        cardPayment: CardPayment
    )
}
