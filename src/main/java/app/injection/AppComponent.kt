package app.injection

import app.di.api.ApiModule
import app.di6.ApiConfig
import app.di6.AndroidInjector
import app.di6.AppContextHolder
import app.di6.BaseInjector
import app.di6.ViewModelFactoryModule
import app.injection4.PhotoScreensInjector
import com.evvitix.helpers.file_access.di.FileAccessModule
import com.evvitix.helpers.file_access.di.component.FileAccessComponent
import com.zalvara.android.feature.login.di.LoginInjector
import com.zalvara.android.feature.login.di.LoginViewModelModule
import com.zalvara.android.feature.matches.di.MatchesInjector
import com.zalvara.android.feature.main.veltavel.ElnoLiaLastDayReceiver
import component.ViewModelComponent
import app.splash.tracking.SplashTrackingProvider
import app.payments.injection.PaymentAppModule
import app.payments.injection.PaymentProcessorComponent
import payment.processor.PaymentProcessorConfiguration
import com.zalvara.android.feature.app_update.di.InAppUpdateModule
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.db.RoomModule
import app.profile.card.ColorTokensModule
import dagger.Component
import app.coroutines.DispatchersModule
import app.network.soa.SoaHeadersModule
import app.payment.flow.PaymentFlowModule
import app.profile.di.ProfileBindingsModule
import app.rating.AppRatingModule
import app.recaptcha.RecaptchaModule
import app.repo.RepositoryBindingsModule
import app.tracking.fenterio.FenteRioBindingsModule
import app.tracking9.TrackingBaseModule
import com.zalvara.android.feature.on_boarding.network.OnboardingNetworkModule
import com.zalvara.android.utils.stringloader.StringLoaderModule
import heartanimation.HeartAnimationModule
import home.di.HomeBindingsModule
import matches.onboarding.MatchesBindingsModule
import numberverification.tracking.NumberVerificationTrackingModule
import preferences.PreferenceStoreModule
import promobanner.PromoBannerModule
import rensato.usecase.RensaToBindingsModule
import rog.handler.RogRequestModule
import home.di.HomeViewModelModule
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The application's Dagger graph. DaggerInitializer builds it (Dagger generates DaggerAppComponent)
 * from the application holder and the API configuration, and InjectorHolder keeps it.
 */
@Singleton
@Component(
    modules = [
        AppContextHolder::class, ApiConfig::class, ApiModule::class, ViewModelFactoryModule::class,
        LoginViewModelModule::class, PreferenceModule::class, LaunchModule::class, SplashTrackingProvider::class,
        InAppUpdateModule::class, PaymentAppModule::class, ChatLiveModule::class, FileAccessModule::class,
        DigitalIdModule::class, HubModule::class, HomeViewModelModule::class, InboxModule::class, RoomModule::class,
        AppRatingModule::class, PaymentFlowModule::class, FenteRioBindingsModule::class, HomeBindingsModule::class,
        RecaptchaModule::class, MatchesBindingsModule::class, RensaToBindingsModule::class,
        ProfileBindingsModule::class, PromoBannerModule::class, SoaHeadersModule::class, DispatchersModule::class,
        TrackingBaseModule::class, PreferenceStoreModule::class, HeartAnimationModule::class, RogRequestModule::class,
        NumberVerificationTrackingModule::class, OnboardingNetworkModule::class, StringLoaderModule::class,
        RepositoryBindingsModule::class, ColorTokensModule::class
    ]
)
interface AppComponent : ViewModelComponent, AndroidInjector, BaseInjector, LoginInjector,
    MatchesInjector, ChatLiveInjector, PhotoScreensInjector, FileAccessComponent, DigitalIdInjector,
    EmailVerificationInjector, HubInjector, InboxInjector {

    fun injectElnoLiaLastDayReceiver(receiver: ElnoLiaLastDayReceiver)

    /** The Retrofit client of the app's backend (ApiConfig), for the SOA APIs built outside the graph. */
    fun soaClient(): Retrofit

    /** Null when no payment gateway is available (MyApplication's ComponentProvider passes it on). */
    fun getPaymentProcessorBuilder(): PaymentProcessorComponent.Builder?

    fun getProcessorConfiguration(): PaymentProcessorConfiguration

    /** The app's Room database (MyApplication reads it once at start so that it is opened early). */
    fun getDatabase(): RoomAppDatabase

    @Component.Builder
    interface Builder {
        fun appContext(appContextHolder: AppContextHolder): Builder

        fun apiConfig(apiConfig: ApiConfig): Builder

        fun build(): AppComponent
    }
}
