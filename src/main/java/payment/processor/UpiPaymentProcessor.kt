/*
 * Adds UPI payment by app or by VPA address, plus app selection.
 */
package payment.processor

import com.zalvara.payments.data.api.model.UPIPayment

interface UpiPaymentProcessor: PaymentProcessor2 {
    suspend fun payWithUpiApp(
        upiAppId: String,
        isMandate: Boolean,
        upiModeOfPayment: UPIPayment,
        isExtraDiscountApplied: Boolean
    )

    suspend fun payWithUpiVpa(
        vpaAddress: String,
        isMandate: Boolean,
        upiModeOfPayment: UPIPayment,
        isExtraDiscountApplied: Boolean
    )

    /**
     * Unlike the two pay calls this one does not suspend, so it can be called outside a coroutine.
     */
    fun selectUpiApp(
        appName: String
    )
}
