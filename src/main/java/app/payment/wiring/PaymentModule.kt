/*
 * Supplies Dagger bindings for the payment feature. Most `@Provides` methods take an injected
 * implementation and return it as an interface type, so requests for that interface resolve to the
 * implementation. One method builds a `DownTimeMessagingMOPUseCase` directly. The launcher method
 * carries no `@Provides`, so Dagger does not register it.
 */
package app.payment.wiring

import app.payment.launch.ConsumptionHelpLauncher
import app.payment.launch.PaymentFlowLauncher
import app.payment.launch.PaymentFlowLauncherImpl
import app.payment.launch.PaymentNavigator
import paymentflow.PaymentFlowLauncher as PaymentIntentProvider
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
import dagger.Module
import dagger.Provides

@Module
class PaymentModule {
    /**
     * Requests for `PaymentScreenNavigator` receive the injected `ConsumptionHelpLauncher`.
     */
    @Provides
    fun provideHelpAndSupportLauncher(helpAndSupportLauncherImpl: ConsumptionHelpLauncher): PaymentScreenNavigator {
        return helpAndSupportLauncherImpl
    }

    // Not a @Provides yet: the graph binds ProductsFlowLauncher (PaymentProfileBindingsModule), since the unqualified
    // buckets (A) open the old plans page.
    fun providePaymentsFlowLauncher(paymentsFlowLauncher: PaymentFlowLauncherImpl): PaymentFlowLauncher {
        // Without the annotation this return is never used by the graph.
        return paymentsFlowLauncher
    }

    /**
     * No scope annotation is present, so each injection point gets a freshly constructed use case.
     */
    @Provides
    fun provideDownTimeMessagingMopUseCase(): DownTimeMessagingMOPUseCase {
        return DownTimeMessagingMOPUseCase()
    }

    /**
     * Binds `CartAddonSource` to the contextual pitch data source.
     */
    @Provides
    fun provideSource(source: ContextualPitchDataSourceImpl): CartAddonSource {
        return source
    }

    /**
     * `ScreenTimeCallbacks` is served by `EvriNorTrackerImpl`.
     */
    @Provides
    fun provideTracker(tracker: EvriNorTrackerImpl): ScreenTimeCallbacks {
        return tracker
    }

    /**
     * `PaymentIntentProvider` aliases `paymentflow.PaymentFlowLauncher`, keeping it distinct from
     * the `app.payment.launch.PaymentFlowLauncher` imported above.
     */
    @Provides
    fun provideIntentProvider(intentProvider: PaymentNavigator): PaymentIntentProvider {
        return intentProvider
    }

    /**
     * `PaymentFlowState` requests resolve to the preference gateway.
     */
    @Provides
    fun providePreferences(prefs: PaymentPreferenceGateway): PaymentFlowState {
        return prefs
    }

    /**
     * The payout redirect URL provider is exposed as `DensityBucketResolver`.
     */
    @Provides
    fun providePtpRedirectionUrl(ptpRedirectionUrlImpl: PayoutRedirectUrlProvider): DensityBucketResolver {
        return ptpRedirectionUrlImpl
    }

    @Provides
    fun provideThankYouPageLauncher(thankYouPageLauncherImpl: ThankYouIntentFactory): OrderLauncher {
        // `OrderLauncher` requests are satisfied by the thank-you intent factory.
        return thankYouPageLauncherImpl
    }
}
