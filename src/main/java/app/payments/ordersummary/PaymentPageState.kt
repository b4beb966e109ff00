/*
 * Models each state the payment page can be in as one sealed hierarchy, so a when over it must
 * cover loading, the two page layouts, errors and the consumption-payment page. Each displayed
 * state except loading carries its paymentSource.
 */
package app.payments.ordersummary

import app.payments.ptp.PtpCartDetails
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase

sealed interface PaymentPageState {
    object LoadingPage : PaymentPageState

    /**
     * Carries currency both formatted and unformatted, so the display text and the raw value
     * travel together.
     */
    data class PP1Page(
        val themeColor: String,
        val formattedCurrency: String,
        val unformattedCurrency: String,
        val paymentSource: String,
        val title: String,
        val showBackArrow: Boolean,
        val showSkipButton: Boolean,
        val list: List<MembershipPageState>,
    ) : PaymentPageState

    data class PTPPage(
        val paymentSource: String,
        val advisorName: String,
        val advisorPhoneNo: String,
        val recordId: String,
        val productCode: String,
        val discountCode: String,
        val currency: String,
        val formattedTotalAmount: String,
        val showLaterButton: Boolean,
        val ptpCartDetails: PtpCartDetails,
        val expiryTimestamp: Long
    ) : PaymentPageState

    data class Error(
        val paymentSource: String,
        val message: String
    ) : PaymentPageState

    /**
     * Carries only the page type from ConsumptionPaymentFlowUseCase and no other page data.
     */
    data class LoadConsumptionPaymentPage(
        val type: ConsumptionPaymentFlowUseCase.ConsumptionFlowPageType
    ) : PaymentPageState
}
