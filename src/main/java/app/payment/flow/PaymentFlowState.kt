package app.payment.flow

import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase

/**
 * Payment details exposed to callers. All getters return non-null values, and onPaymentError is
 * the only method that passes data in.
 */
interface PaymentFlowState {

    fun getPaymentOrderId(): String

    fun isPaymentInProgress(): Boolean

    fun isMandateOrder(): Boolean

    fun onPaymentError(code: String)

    fun isPaymentCompleted(): Boolean

    fun getAccessToken(): String

    fun getConsumptionPaymentPageName(): ConsumptionPaymentFlowUseCase.ConsumptionPageName

    fun getMemberLogin(): String

    fun getUpiVpa(): String

    fun getPaymentSessionId(): String

    fun getPaymentTrackingId():String
}
