/*
 * Provides the payment processor settings and the payment API clients, each built on the same
 * Retrofit instance. The plans, PTP and consultation services receive a Provider of the string map
 * rather than the map itself, so the map is resolved when a service asks for it, not when it is
 * injected.
 */
package app.payments.injection

import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment
import dagger.Module
import dagger.Provides
import payment.processor.PaymentProcessorConfiguration
import app.account.AccountRepository
import com.zalvara.SoaHeaders
import javax.inject.Provider
import payment.api.ConsultationService
import payment.api.PaymentPlansService
import payment.api.PtpService
import payments.api.AddonsApi
import payments.api.AddonsProductsApi
import retrofit2.Retrofit

/** The payment processor's settings for the application (ComponentProvider). */
@Module
class PaymentAppModule {

    /** Processor URLs under the backend the app talks to; sandbox, so no real payment is made. */
    @Provides
    fun processorConfiguration(retrofit: Retrofit): PaymentProcessorConfiguration {
        // Both URLs are resolved against the Retrofit base URL as relative references. A base path
        // ending in /api/ gives /api/payment/activation. Without the trailing slash, the last
        // segment would be replaced instead.
        val base = retrofit.baseUrl()
        return PaymentProcessorConfiguration(
            activationUrl = base.resolve("payment/activation").toString(),
            checkoutUrl = base.resolve("payment/checkout").toString(),
            appPlatform = "android",
            environment = PaymentEnvironment.SANDBOX,
        )
    }

    // the plans page's APIs (CMainUpgradePlansPresenterSoa's injected fields)
    @Provides
    fun paymentPlansService(retrofit: Retrofit, soaMap: Provider<@JvmSuppressWildcards Map<String, String>>) =
        PaymentPlansService(retrofit, soaMap)

    /**
     * Built the same way as PaymentPlansService: Retrofit plus the lazily read map.
     */
    @Provides
    fun ptpService(retrofit: Retrofit, soaMap: Provider<@JvmSuppressWildcards Map<String, String>>) = PtpService(retrofit, soaMap)

    @Provides
    fun consultationService(retrofit: Retrofit, soaMap: Provider<@JvmSuppressWildcards Map<String, String>>) =
        ConsultationService(retrofit, soaMap)

    /**
     * Bound to the AddonsProductsApi interface, so anything that asks for the interface gets an
     * AddonsApi. This client takes a SoaHeaders provider and the account repository, not the
     * string map.
     */
    @Provides
    fun addonsProductsApi(accountRepository: AccountRepository, soaHeaders: Provider<SoaHeaders>, retrofit: Retrofit): AddonsProductsApi =
        AddonsApi(accountRepository, soaHeaders, retrofit)
}
