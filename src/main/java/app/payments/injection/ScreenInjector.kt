/*
 * Declares one injection method for each payment screen type. It is implemented by
 * PaymentProcessorComponent and extended by PremiumScreenInjector, and getScreenInjector returns
 * one of these two. Each method fills the dependencies of the given activity, fragment or sheet,
 * so a screen that lacks a method here cannot be injected through this interface.
 */
package app.payments.injection

import app.ordersummary.ui.OrderSummarySheet
import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet
import com.zalvara.payments.screens.consumption_screen.ConsumptionFlowFragment
import com.zalvara.payments.screens.pp1.ui.ProductDetailFragment
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import com.zalvara.payments.screens.pp1.ui.contextual_pitch.ContextualPaymentOnboardingBottomSheet
import com.zalvara.payments.screens.pp1.ui.ptp.PtpRedirectionBottomSheet

interface ScreenInjector {
    fun injectConsumptionFlow(fragment: ConsumptionFlowFragment)

    fun injectPtpRedirection(sheet: PtpRedirectionBottomSheet)

    fun injectContextualOnboarding(sheet: ContextualPaymentOnboardingBottomSheet)

    fun injectConsumptionSheet(sheet: ConsumptionBottomSheet)

    fun injectProductsAndPayments(activity: ProductsAndPaymentsActivity);

    /**
     * Injects the order summary sheet used at checkout.
     */
    fun injectCheckout(orderSummarySheet: OrderSummarySheet)

    fun injectProductDetail(fragment: ProductDetailFragment)
}
