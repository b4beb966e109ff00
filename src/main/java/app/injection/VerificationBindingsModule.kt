package app.injection

import app.auth2.AccessTokenProvider
import app.callbacks.ResultCallback
import app.coroutines.AppCoroutineDispatchers2
import app.count.ProfileCountViewModel
import app.logging2.Logger2
import app.members.countryphone.CountryPhoneCodeStore
import app.mirelix.MireLixUseCase
import app.mirelix.MireLixUseCaseImpl
import app.network.ClientProvider
import app.network.DefaultClientProvider
import app.numberverification.NumberVerificationLabels
import app.recaptcha.RecaptchaClientManager
import app.recaptcha.token.RecaptchaTokenHelper
import app.strings.StringConstants
import app.tracking2.TrackerManager
import app.tracking9.SnowplowBaseTrackingData
import com.zalvara.SoaHeaders
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.OptionBasedProfileRemovalCondition
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.PhoneNumberValidator
import dagger.Module
import dagger.Provides
import member.session.MemberApiHosts
import member.session.MemberSessionData
import mirelix.network.MireLixApi
import otp.verification.OtpVerificationApi
import profile.option.block.ProfileBlocker
import profile.option.block.ProfileBlockerImpl
import recaptcha.tracking.RecaptchaTracking
import tracking.malepa.MalePaTracker
import tracking.malepa.TrackingEvent
import javax.inject.Provider

/**
 * The OTP, reCAPTCHA, label and tracking pieces the number verification and chat screens
 * work through; they compile without the screens, so the graph can check them before the screens
 * land (VerificationChatModule includes it). The member's AccountRepository is bound by
 * app.repo.RepositoryBindingsModule.
 */
@Module
object VerificationBindingsModule {

    @Provides
    fun provideMireLixUseCase(api: MireLixApi): MireLixUseCase = MireLixUseCaseImpl(api)

    /** The male partner-preference events of the verification screens, stamped with the device's id. */
    @Provides
    fun provideMalePaTracker(
        baseTrackingData: () -> SnowplowBaseTrackingData,
        tracker: ResultCallback,
        logger: Logger2,
        preferenceHelper: IPreferenceHelper,
    ): TrackingEvent = MalePaTracker(baseTrackingData, tracker, logger, preferenceHelper.getGAID().orEmpty())

    /** The verification screens' texts, in the app's language. */
    @Provides
    fun provideNumberVerificationLabels(
        stringLoader: IStringLoader,
        stringConstants: StringConstants,
    ): INumberVerificationLabelProvider = NumberVerificationLabels(stringLoader, stringConstants)

    /** Checks a phone number against the stored country phone codes. */
    @Provides
    fun providePhoneNumberValidator(countryPhoneCodeStore: CountryPhoneCodeStore): IPhoneNumberValidator =
        PhoneNumberValidator(countryPhoneCodeStore)

    /** The hosts of the member APIs. */
    @Provides
    fun provideMemberSessionData(): MemberSessionData = MemberApiHosts()

    /** A new HTTP client (OkHttp engine, JSON) for each call the Ktor APIs make. */
    @Provides
    fun provideClientProvider(): ClientProvider =
        DefaultClientProvider(debug = false, interceptors = emptyList(), networkInterceptor = emptyList())

    /** The member's access token as stored at the moment a request is made. */
    @Provides
    fun provideAccessTokenProvider(preferenceHelper: IPreferenceHelper): AccessTokenProvider =
        object : AccessTokenProvider {
            override val accessToken: String get() = preferenceHelper.getAbcToken().orEmpty()
        }

    /** The OTP calls; their SOA headers are read again for every request. */
    @Provides
    fun provideOtpVerificationApi(
        apiDomains: MemberSessionData,
        gateway: ClientProvider,
        soaHeaders: Provider<SoaHeaders>,
        accessTokenProvider: AccessTokenProvider,
    ): OtpVerificationApi = OtpVerificationApi(apiDomains, gateway, { soaHeaders.get() }, accessTokenProvider)

    /** reCAPTCHA tokens from the app's reCAPTCHA client (three attempts per token). */
    @Provides
    fun provideRecaptchaTokenHelper(
        clientManager: RecaptchaClientManager,
        dispatchers: AppCoroutineDispatchers2,
        logger: Logger2,
        tracker: RecaptchaTracking,
    ): RecaptchaTokenHelper = app.recaptcha2.RecaptchaTokenHelper(clientManager, dispatchers, logger, tracker)

    /** Blocks a profile from a chat row; on success the profile leaves the lists and counts. */
    @Provides
    fun provideProfileBlocker(
        profileOptionRepo: IProfileOption.Repo,
        tracker: TrackerManager,
        detailRepo: app.profile.actions.ProfileRepository,
        countRepo: ProfileCountViewModel,
        optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition,
    ): ProfileBlocker = ProfileBlockerImpl(profileOptionRepo, tracker, detailRepo, countRepo, optionBasedProfileRemovalCondition)
}
