package app.injection.start

import android.content.Context
import app.auth3.AuthSession
import app.device.DeviceConstants
import app.experiments.di.ExperimentStore
import app.experiments.network.ExperimentApi
import app.experiments2.Reg2ExperimentChecker
import app.experiments2.RegistrationLabelProvider
import app.guest.GuestRepository
import app.logging2.Logger2
import app.network.ClientProvider
import app.registration.otp.RegisterWithMobileNoApi
import app.registration.otp.RegisterWithMobileNoApiImpl
import app.registration.tracking.RegPage1Reporter
import app.registration.tracking.RegPage1TrackerImpl
import app.tracking.regpage.RegPageTracker
import app.strings.StringConstants
import com.zalvara.SoaHeaders
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.EmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import country.DeviceCountryDetector
import country.DeviceCountryDetectorImpl
import app.memberlist.MemberListRefresher
import app.memberlist.MemberListRefresherImpl
import app.tracking.registration.AbTestTracker
import app.tracking3.CtaTracker
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import experiment.repository.ExperimentRepository
import javax.inject.Provider
import member.session.AccessTokenProvider
import member.session.MemberSessionData
import registration.RegInputDataHolder
import registration.RegisterProfile
import registration.RegisterProfileImpl

/**
 * What the first registration pages (RegistrationPage1Activity and its pages 1.1 to 1.4) inject
 * beyond their view models: profile creation, the email check, the device's country, the page
 * tracking, the page-2 experiment, the labels and the mobile sign-up's OTP API.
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

        @Provides
        @JvmStatic
        fun provideRegLabelProvider(stringLoader: IStringLoader, stringConstants: StringConstants): IRegLabelProvider =
            RegistrationLabelProvider(stringLoader, stringConstants)

        /** The OTP calls of the mobile sign-up, with a guest token and the SOA headers current at each request. */
        @Provides
        @JvmStatic
        fun provideRegisterWithMobileNoApi(
            gateway: ClientProvider,
            soaHeaders: Provider<SoaHeaders>,
            guestRepository: GuestRepository,
            apiDomains: MemberSessionData,
        ): RegisterWithMobileNoApi = RegisterWithMobileNoApiImpl(gateway, { soaHeaders.get() }, guestRepository, apiDomains)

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

        /** The registration's AB-test buckets fetched again once the profile is created (page 2's ROG path). */
        @Provides
        @JvmStatic
        fun provideMemberListRefresher(
            prefs: IPreferenceHelper,
            gateway: ClientProvider,
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData,
            accessTokenProvider: AccessTokenProvider,
            experimentStore: ExperimentStore,
            dispatchers: AppCoroutineDispatchers,
        ): MemberListRefresher = MemberListRefresherImpl(
            prefs,
            ExperimentRepository(ExperimentApi(gateway, { soaHeaders.get() }, apiDomains, accessTokenProvider), experimentStore, dispatchers),
            AbTestTracker(prefs),
        )

        /** The blue-tick offer's CTA events. */
        @Provides
        @JvmStatic
        fun provideCtaTracker(tracker: SnowPlowKafkaTracker, prefs: AppPreferenceHelper): CtaTracker = CtaTracker(tracker, prefs)
    }
}
