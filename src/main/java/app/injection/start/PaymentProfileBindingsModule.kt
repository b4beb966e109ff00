package app.injection.start

import com.zalvara.android.feature.payment.pp2_modes.api.SubmitCartApi
import alnelix.AlneLixLimits
import alnelix.AlneLixLimitsImpl
import alnelix.AlneLixStorage
import alnelix.AlneLixStorageImpl
import alnelix.CurrentDateProvider
import alnelix.DateProvider2
import dagger.Binds
import feature.alnelix.AlneLixOnBoarding
import feature.alnelix.AlneLixOnBoardingImpl
import feature.alnelix.AlneLixUseCase
import feature.alnelix.AlneLixUseCaseImpl
import dagger.Module
import dagger.Provides
import order.launcher.OrderLauncher
import payment.thankyou.tracking.ThankYouIntentFactory
import retrofit2.Retrofit
import javax.inject.Provider

/**
 * Bindings that the screens of the program's start need for payment, profile view, photos and profile cards: the first commit's
 * modules that hold them are included here, and what no module binds is bound below.
 */
@Module(includes = [])
abstract class PaymentProfileBindingsModule {

    /** The thank-you page opens after a payment (PaymentModule.provideThankYouPageLauncher). */
    @Binds
    abstract fun bindOrderLauncher(launcher: ThankYouIntentFactory): OrderLauncher

    // super connects (AlneLixModule's bindings)
    @Binds
    abstract fun bindAlneLixUseCase(useCase: AlneLixUseCaseImpl): AlneLixUseCase

    @Binds
    abstract fun bindAlneLixLimits(limits: AlneLixLimitsImpl): AlneLixLimits

    @Binds
    abstract fun bindAlneLixStorage(storage: AlneLixStorageImpl): AlneLixStorage

    @Binds
    abstract fun bindAlneLixOnBoarding(onBoarding: AlneLixOnBoardingImpl): AlneLixOnBoarding

    @Binds
    abstract fun bindDateProvider(provider: CurrentDateProvider): DateProvider2

    companion object {

        /** The cart submission of the payment modes page, on the backend's client with the SOA headers read per request. */
        @Provides
        @JvmStatic
        fun provideSubmitCartApi(retrofit: Retrofit, soaHeaders: Provider<Map<String, String>>): SubmitCartApi =
            SubmitCartApi(retrofit, soaHeaders)
    }
}
