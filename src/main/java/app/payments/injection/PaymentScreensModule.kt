package app.payments.injection

import app.account.AccountRepository
import app.currency.CurrencyLabelFormatter
import app.currency.LocalizedCurrencyFormatter
import app.profile.card.ColorTokens
import com.zalvara.android.utils.stringloader.IStringLoader
import app.device.DeviceConstants
import app.fenterio.tooltip.FenteRioTooltipLauncher
import app.fenterio.tracking.SnowPlowCtaTracker
import app.payment.flow.PaymentFlowState
import com.zalvara.SoaHeaders
import com.zalvara.android.utils.AppCoroutineDispatchers
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import paymentflow.PaymentActivityBinder
import paymentflow.PaymentMoEngageTracker
import paymentflow.PaymentResultListener
import payments.api.ProductDetailsApi
import payments.api.TrackPPVisitApiImpl
import payments.api.VisitReporter
import retrofit2.Retrofit

/**
 * What the payment screens that the application's injector serves (PremiumScreenInjector: the
 * products page, the consumption page and sheet, the PTP and onboarding sheets) are injected
 * with, beside what PaymentModule (in the graph) binds: the help launcher, the add-on source, the screen-time
 * tracker and the PTP redirect URL.
 */
@Module
object PaymentScreensModule {

    /** The payment page's visit log, posted on the backend's client. */
    @Provides
    fun provideVisitReporter(
        retrofit: Retrofit,
        paymentFlowState: PaymentFlowState,
        soaHeaders: Provider<SoaHeaders>,
        dispatchers: AppCoroutineDispatchers,
    ): VisitReporter = TrackPPVisitApiImpl(retrofit, paymentFlowState, soaHeaders, dispatchers)

    /** The plans page (ProductDetailFragment), asked on the backend's client. */
    @Provides
    fun provideProductDetailsApi(
        memberRepository: AccountRepository,
        soaHeaders: Provider<SoaHeaders>,
        deviceConstants: DeviceConstants,
        retrofit: Retrofit,
    ): ProductDetailsApi = ProductDetailsApi(memberRepository, soaHeaders, deviceConstants, retrofit)

    /** The products and payments page's activity helper: the Zalvara Live tooltip's info sheet. */
    @Provides
    fun providePaymentActivityBinder(tracker: SnowPlowCtaTracker): PaymentActivityBinder = FenteRioTooltipLauncher(tracker)

    /** The plans page's benefit texts: a currency code in a label as the member reads it. */
    @Provides
    fun provideCurrencyLabelFormatter(stringLoader: IStringLoader, colorTokens: ColorTokens): CurrencyLabelFormatter =
        LocalizedCurrencyFormatter(stringLoader, colorTokens)

    @Provides
    fun providePaymentResultListener(tracker: PaymentMoEngageTracker): PaymentResultListener = tracker
}
