/*
 * Declares the injection surface of the payment feature: a set of methods that each take one
 * screen, presenter, adapter or delegate to be filled with its dependencies. There is one accessor
 * that hands back a launcher. The interface also inherits the base injector and five delegate
 * component interfaces. Whatever implements it must therefore supply the injection methods of all
 * of them, alongside those listed here.
 */
package app.payment.wiring

import app.di6.BaseInjector as BaseComponent
import app.payment.di.PaymentDelegateComponent
import app.payment.launch.PaymentFlowLauncher
import app.payment.plans.PlanSelectionDelegate
import app.payment.plans.CMainUpgradePlansPresenterSoa as PlansPresenter
import app.payment.plans.SelectPlanDiscountDelegate
import app.payment.plans.UpgradePlansAdapter
import com.zalvara.android.feature.payment.pp1_plans.PaymentPlansActivity
import com.zalvara.android.feature.payment.pp1_plans.b_select_plans.CMainUpgradePlansFragmentSoa
import com.zalvara.android.feature.payment.pp2_modes.PaymentModeDelegate
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentPresenter
import com.zalvara.android.feature.payment.pp2_modes.lazypay.di.LazyPayDelegateComponent
import com.zalvara.android.feature.payment.pp2_modes.new_emi.di.NewEmiDelegateComponent
import com.zalvara.android.feature.payment.pp2_modes.paytm.di.PaytmDelegateComponent
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.di.PaytmPaymentVerificationComponent
import com.zalvara.android.feature.payment.pp2_modes.upi.UpiCompletePaymentActivity
import com.zalvara.android.feature.payment.pp2_modes.upi.upi_dialog.InstalledUpiAppsSheet
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouActivity
import com.zalvara.android.feature.payment.thank_you.ImprovedThankYouFragment

/**
 * Any implementation must cover the inherited Paytm, payment-verification, new EMI, payment and
 * LazyPay delegate methods as well as the ones below.
 */
interface PaymentFeatureComponent :
    BaseComponent,
    PaytmDelegateComponent,
    PaytmPaymentVerificationComponent,
    NewEmiDelegateComponent,
    PaymentDelegateComponent,
    LazyPayDelegateComponent {
    /**
     * Despite its name, this method takes the plans adapter as its target.
     */
    fun injectPaymentSession(session: UpgradePlansAdapter)
    fun injectUpiCompletePayment(activity: UpiCompletePaymentActivity)
    fun injectUpgradePlansFragment(fragment: CMainUpgradePlansFragmentSoa)
    fun injectInstalledUpiAppsSheet(sheet: InstalledUpiAppsSheet)
    /**
     * Each inject method returns nothing; it only fills the object passed in.
     */
    fun injectPaymentPresenter(presenter: PaymentPresenter)
    fun injectPaymentModeDelegate(delegate: PaymentModeDelegate)
    /**
     * The only provision method here. It hands out the graph's PaymentFlowLauncher
     * (ProductsFlowLauncher; PaymentModule's PaymentFlowLauncherImpl binding waits, README).
     */
    fun getPaymentsFlowLauncher(): PaymentFlowLauncher
    fun injectPaymentPlansActivity(activity: PaymentPlansActivity)
    /**
     * This method's target is the plan selection delegate, not a payment option type.
     */
    fun injectPaymentOption(delegate: PlanSelectionDelegate)
    fun injectImprovedThankYouActivity(activity: ImprovedThankYouActivity)
    fun injectPaymentModesActivity(activity: PaymentModesActivity)
    /**
     * Its target is the discount delegate for plan selection.
     */
    fun injectPaymentResult(delegate: SelectPlanDiscountDelegate)
    /**
     * `PlansPresenter` is the import alias for `CMainUpgradePlansPresenterSoa`.
     */
    fun injectPaymentState(presenter: PlansPresenter)
    /**
     * The thank-you fragment has its own entry, separate from the thank-you activity above.
     */
    fun injectImprovedThankYouFragment(fragment: ImprovedThankYouFragment)
}
