/*
 * Exposes one payment flow's identifiers, credentials and status checks, plus a hook for reporting
 * errors, so callers can query and signal the flow through this interface.
 */
package app.payment.flow

import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase

interface PaymentFlowState {

    val paymentOrderId: String

    fun isPaymentInProgress(): Boolean

    fun isMandateOrder(): Boolean

    /**
     * The error arrives as a string code, not an exception.
     */
    fun onPaymentError(code: String)

    fun isPaymentCompleted(): Boolean

    val accessToken: String

    fun getConsumptionPaymentPageName(): ConsumptionPaymentFlowUseCase.ConsumptionPageName

    val memberLogin: String

    val upiVpa: String

    val paymentSessionId: String

    val paymentTrackingId: String
}
