package app.payments.injection

import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment
import dagger.Module
import dagger.Provides
import payment.processor.PaymentProcessorConfiguration
import retrofit2.Retrofit

/** The payment processor's settings for the application (ComponentProvider). */
@Module
class PaymentAppModule {

    /** Processor URLs under the backend the app talks to; sandbox, so no real payment is made. */
    @Provides
    fun processorConfiguration(retrofit: Retrofit): PaymentProcessorConfiguration {
        val base = retrofit.baseUrl()
        return PaymentProcessorConfiguration(
            activationUrl = base.resolve("payment/activation").toString(),
            checkoutUrl = base.resolve("payment/checkout").toString(),
            appPlatform = "android",
            environment = PaymentEnvironment.SANDBOX,
        )
    }
}
