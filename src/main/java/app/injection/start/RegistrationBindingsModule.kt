package app.injection.start

import android.content.Context
import app.auth3.AuthSession
import app.callbacks.ResultCallback
import app.device.DeviceConstants
import app.experiments.di.ExperimentStore
import app.experiments.network.ExperimentApi
import app.experiments2.Reg2ExperimentChecker
import app.logging2.Logger2
import app.network.ClientProvider
import app.registration.tracking.RegPage1Reporter
import app.registration.tracking.RegPage1TrackerImpl
import app.tracking.regpage.RegPageTracker
import app.tracking9.SnowplowBaseTrackingData
import com.zalvara.SoaHeaders
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.EmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator
import country.DeviceCountryDetector
import country.DeviceCountryDetectorImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import experiment.repository.ExperimentRepository
import javax.inject.Provider
import member.session.AccessTokenProvider
import member.session.MemberSessionData
import recaptcha.tracking.RecaptchaTracker
import recaptcha.tracking.RecaptchaTracking
import registration.RegInputDataHolder
import registration.RegisterProfile
import registration.RegisterProfileImpl

/**
 * What the first registration pages (RegistrationPage1Activity and its pages 1.1 to 1.4) inject
 * beyond their view models: profile creation, the email check, the device's country, the page
 * tracking, reCAPTCHA tracking and the page-2 experiment.
 */
@Module
abstract class RegistrationBindingsModule {

    @Binds
    abstract fun bindRegisterProfile(impl: RegisterProfileImpl): RegisterProfile

    companion object {

        @Provides
        @JvmStatic
        fun provideEmailValidator(): IEmailValidator = EmailValidator()

        @Provides
        @JvmStatic
        fun provideDeviceCountryDetector(context: Context): DeviceCountryDetector = DeviceCountryDetectorImpl(context)

        /** Each page event goes to the reg-page tracker with the registration's meta data. */
        @Provides
        @JvmStatic
        fun provideRegPage1Reporter(
            deviceConstants: DeviceConstants,
            logger: Logger2,
            regInputDataHolder: RegInputDataHolder,
        ): RegPage1Reporter = RegPage1TrackerImpl(deviceConstants, regInputDataHolder, RegPageTracker(), logger)

        /** The base tracking data is read anew for each event. */
        @Provides
        @JvmStatic
        fun provideRecaptchaTracking(
            tracker: ResultCallback,
            baseTrackingData: Provider<SnowplowBaseTrackingData>,
            logger: Logger2,
        ): RecaptchaTracking = RecaptchaTracker({ baseTrackingData.get() }, tracker, logger)

        /** The experiment API is called with the SOA headers current at each request. */
        @Provides
        @JvmStatic
        fun provideReg2ExperimentChecker(
            gateway: ClientProvider,
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData,
            accessTokenProvider: AccessTokenProvider,
            experimentStore: ExperimentStore,
            authSession: AuthSession,
            dispatchers: AppCoroutineDispatchers,
        ): Reg2ExperimentChecker = Reg2ExperimentChecker(
            ExperimentRepository(ExperimentApi(gateway, { soaHeaders.get() }, apiDomains, accessTokenProvider), experimentStore, dispatchers),
            authSession,
            dispatchers,
            experimentStore,
        )
    }
}
