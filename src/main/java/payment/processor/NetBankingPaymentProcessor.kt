/*
 * Adds a suspending net banking payment call to PaymentProcessor2, and its outcome is delivered
 * through observeResults rather than returned.
 */
package payment.processor

import com.zalvara.payments.data.api.model.NetBankingPayment

interface NetBankingPaymentProcessor: PaymentProcessor2 {
    suspend fun payWithNetBanking(
        netBankingPayment: NetBankingPayment,
        bankName: String,
        bankCode: String,
        isExtraDiscountApplied: Boolean
    )
}
