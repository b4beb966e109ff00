/*
 * Contract to submit a payment, observe its outcome and clear it.
 */
package app.payments.repository

import app.payment.PaymentOutcome
import com.zalvara.payments.data.api.model.ModeOfPayment
import kotlinx.coroutines.flow.Flow

interface PaymentRepository {
    fun submitPayment(
        orderId: String,
        paymentId: String,
        mode: ModeOfPayment
    )

    /**
     * Outcomes arrive as a Flow rather than as a return value of submitPayment.
     */
    fun observePaymentStatus(): Flow<PaymentOutcome>

    fun clearPayment()
}
