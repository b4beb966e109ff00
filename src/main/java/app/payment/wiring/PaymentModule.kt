package app.payment.wiring

import app.payment.launch.ConsumptionHelpLauncher
import app.payment.launch.PaymentFlowLauncher
import app.payment.launch.PaymentFlowLauncherImpl
import app.payment.launch.PaymentNavigator
import app.payment.navigation.PaymentIntentProvider
import paymentflow.PaymentScreenNavigator
import app.payment.flow.PaymentFlowState
import app.payment.prefs.PaymentPreferenceGateway
import app.payout.PayoutRedirectUrlProvider
import app.productdetails.CartAddonSource
import app.family.di.ScreenTimeCallbacks
import app.utils.DensityBucketResolver
import order.launcher.OrderLauncher
import payment.thankyou.tracking.ThankYouIntentFactory
import contextual.onboarding.ContextualPitchDataSourceImpl
import contextual.onboarding.EvriNorTrackerImpl
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.usecases.DownTimeMessagingMOPUseCase

/**
 * Except for one, every provider returns its argument unchanged, binding an implementation to an
 * interface. The return type decides the binding, whatever the parameter name says.
 */
class PaymentModule {
    fun provideHelpAndSupportLauncher(helpAndSupportLauncherImpl: ConsumptionHelpLauncher): PaymentScreenNavigator {
        return helpAndSupportLauncherImpl
    }

    fun providePaymentsFlowLauncher(paymentsFlowLauncher: PaymentFlowLauncherImpl): PaymentFlowLauncher {
        return paymentsFlowLauncher
    }

    /**
     * The only provider that constructs its object, creating a new instance on each call.
     */
    fun provideDownTimeMessagingMopUseCase(): DownTimeMessagingMOPUseCase {
        return DownTimeMessagingMOPUseCase()
    }

    fun provideSource(source: ContextualPitchDataSourceImpl): CartAddonSource {
        return source
    }

    fun provideTracker(tracker: EvriNorTrackerImpl): ScreenTimeCallbacks {
        return tracker
    }

    fun provideIntentProvider(intentProvider: PaymentNavigator): PaymentIntentProvider {
        return intentProvider
    }

    fun providePreferences(prefs: PaymentPreferenceGateway): PaymentFlowState {
        return prefs
    }

    /**
     * Requests for DensityBucketResolver receive PayoutRedirectUrlProvider, despite the unrelated
     * package.
     */
    fun providePtpRedirectionUrl(ptpRedirectionUrlImpl: PayoutRedirectUrlProvider): DensityBucketResolver {
        return ptpRedirectionUrlImpl
    }

    fun provideThankYouPageLauncher(thankYouPageLauncherImpl: ThankYouIntentFactory): OrderLauncher {
        return thankYouPageLauncherImpl
    }
}
