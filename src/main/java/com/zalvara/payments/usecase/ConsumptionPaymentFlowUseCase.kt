/*
 * Exposes the consumption payment page name and a member page type, both derived from
 * PaymentFlowState. Both are computed getters, so every access re-reads the preference.
 */
package com.zalvara.payments.usecase

import app.payment.flow.PaymentFlowState
import javax.inject.Inject

class ConsumptionPaymentFlowUseCase @Inject constructor(private val preference: PaymentFlowState) {

    val consumptionPageName: ConsumptionPageName
        get() = preference.getConsumptionPaymentPageName()

    /**
     * Only completed plus in-progress yields FOR_LAPSED_MEMBER; every other combination falls to
     * FOR_FREE_MEMBER. For example, completed with a mandate order gives FREE, and so does
     * completed but neither in progress nor a mandate. isMandateOrder is consulted only when the
     * first branch fails.
     */
    val flowPageType: ConsumptionFlowPageType
        get() = when {
            preference.isPaymentCompleted() && preference.isPaymentInProgress() -> ConsumptionFlowPageType.FOR_LAPSED_MEMBER
            preference.isPaymentCompleted() && preference.isMandateOrder() -> ConsumptionFlowPageType.FOR_FREE_MEMBER
            else -> ConsumptionFlowPageType.FOR_FREE_MEMBER
        }

    enum class ConsumptionFlowPageType {
        FOR_FREE_MEMBER,
        FOR_LAPSED_MEMBER
    }

    enum class ConsumptionPageName {
        PP1,
        ORDER_SUMMARY,
        NOT_APPLICABLE
    }
}
