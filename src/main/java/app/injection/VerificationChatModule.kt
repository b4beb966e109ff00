/*
 * Provides the call settings, chat row and number verification objects. It includes
 * VerificationBindingsModule, so that module's OTP, reCAPTCHA, label, tracking and blocking
 * bindings resolve wherever this module is installed. Verification data flows from
 * OtpVerificationApi into OtpVerificationRepositoryImpl, then into NumberVerificationLogic and
 * NumberVerificationViewModel2; only the last of these sits in the ViewModel map.
 * NumberVerificationViewModel and MireLixViewModel are plain bindings instead.
 * NumberVerificationViewModel's ExperimentBucket is unqualified, so it takes the graph's one
 * ExperimentBucket binding; when LaunchModule is in the same graph, that bucket is A.
 */
package app.injection

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.coroutines.AppCoroutineDispatchers2
import app.member.privacy.PrivacyPreferenceSource
import app.members.countryphone.CountryPhoneCodeStore
import app.mirelix.MireLixUseCase
import app.numberverification.state.NumberVerificationViewModel
import app.recaptcha.guard.RecaptchaGuard
import app.recaptcha.token.RecaptchaTokenHelper
import app.verification.repository.OtpVerificationRepository
import app.verification.repository.OtpVerificationRepositoryImpl
import backpress.BackPressedHandler
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import member.AccountMemberRepository
import member.IMemberRepository
import numberverification.tracking.NumberVerificationTracker
import otp.verification.OtpVerificationApi
import phonepreference.IUpdatePhonePreferenceSettings
import phonepreference.UpdatePhonePreferenceSettings
import recaptcha.tracking.RecaptchaTracking
import savedata.INumverVerificationUiCallbacks
import savedata.NumberVerificationUiCallbacks
import tracking.malepa.TrackingEvent
import app.di6.ViewModelKey
import app.di2.ProfileChatListItemViewModel
import app.injection.session.ProfileRepository
import belledex.BelleDexViewModel
import chat.data.injection.ChatMessageRepository
import com.zalvara.android.repo.member.MemberRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import profile.option.block.ProfileBlocker
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import voipsettings.BaseSelectionViewModel
import app.numberverification2.NumberVerificationLogic
import app.numberverification2.NumberVerificationUseCase
import app.numberverification2.NumberVerificationViewModel2
import email.dialog.EmailDialogViewModel
import app.rog.overview.MireLixViewModel
import mirelix.MireLixModule
import rog.tracking.MireLixTracker
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * View models of the call settings sheet and dialogs (in the map the app's ViewModelFactory builds
 * view models from), of the chat list rows, and the number verification view model with the
 * member, phone privacy and OTP pieces it works through (the ones that compile without the screens
 * are in VerificationBindingsModule).
 */
@Module(includes = [VerificationBindingsModule::class])
class VerificationChatModule {

    /**
     * The sheet's view model gets the same MeetingSettingsRepo key as the selection view model
     * below. Whether both get one instance depends on how that repo's binding is scoped.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BelleDexViewModel::class)
    fun provideBelleDexViewModel(
        meetingSettingsRepo: MeetingSettingsRepo,
        meetPermissionState: MeetPermissionState,
    ): ViewModel = BelleDexViewModel(meetingSettingsRepo, meetPermissionState)

    /**
     * A plain binding, not a map entry, so it is reached by its type through the injector's
     * profileChatListItemViewModel(). The ProfileRepository here is app.injection.session's, a
     * different key from the app.profile.actions one that the ProfileBlocker receives.
     */
    @Provides
    fun provideProfileChatListItemViewModel(
        profileRepository: ProfileRepository,
        chatMessageRepository: ChatMessageRepository,
        appCoroutineDispatchers: AppCoroutineDispatchers,
        memberRepository: MemberRepository,
        profileBlocker: ProfileBlocker,
    ): ProfileChatListItemViewModel = ProfileChatListItemViewModel(
        profileRepository, chatMessageRepository, appCoroutineDispatchers, memberRepository, profileBlocker
    )

    /**
     * The map key is the base class BaseSelectionViewModel itself, so any lookup under that class
     * gets this instance built over the meeting settings repo.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BaseSelectionViewModel::class)
    fun provideMeetSettingsSelectionViewModel(
        meetingSettingsRepo: MeetingSettingsRepo,
    ): ViewModel = BaseSelectionViewModel(meetingSettingsRepo)

    /**
     * This adapter gives the verification view model the IMemberRepository it asks for, over the
     * AccountRepository binding.
     */
    @Provides
    fun provideMemberRepository(accountRepository: AccountRepository): IMemberRepository =
        AccountMemberRepository(accountRepository)

    /**
     * NumberVerificationViewModel receives both this object and PrivacyPreferenceSource directly,
     * so both read the same privacy source binding.
     */
    @Provides
    fun provideUpdatePhonePreferenceSettings(
        preferenceHelper: IPreferenceHelper,
        privacyPreferenceSource: PrivacyPreferenceSource,
    ): IUpdatePhonePreferenceSettings = UpdatePhonePreferenceSettings(preferenceHelper, privacyPreferenceSource)

    /**
     * The callbacks work only through the preference helper.
     */
    @Provides
    fun provideNumberVerificationUiCallbacks(preferenceHelper: IPreferenceHelper): INumverVerificationUiCallbacks =
        NumberVerificationUiCallbacks(preferenceHelper)

    /**
     * Both NumberVerificationLogic and NumberVerificationViewModel ask for this key. Because it is
     * unscoped, each of them gets its own repository over the shared API and account bindings.
     */
    @Provides
    fun provideOtpVerificationRepository(
        otpVerificationApi: OtpVerificationApi,
        accountRepository: AccountRepository,
    ): OtpVerificationRepository = OtpVerificationRepositoryImpl(otpVerificationApi, accountRepository)

    /** What the number verification screen (NewNumberVerificationActivity) and its dialogs work through. */
    @Provides
    fun provideNumberVerificationUseCase(
        otpVerificationRepository: OtpVerificationRepository,
        preferenceHelper: IPreferenceHelper,
        countryPhoneCodeStore: CountryPhoneCodeStore,
        mireLixUseCase: MireLixUseCase,
    ): NumberVerificationUseCase =
        NumberVerificationLogic(otpVerificationRepository, preferenceHelper, countryPhoneCodeStore, mireLixUseCase)

    /**
     * This view model takes AppCoroutineDispatchers, while NumberVerificationViewModel takes
     * AppCoroutineDispatchers2. They are separate keys, each resolved from its own binding.
     */
    @Provides
    @IntoMap
    @ViewModelKey(NumberVerificationViewModel2::class)
    fun provideNumberVerificationViewModel2(
        numberVerificationUseCase: NumberVerificationUseCase,
        recaptchaGuard: RecaptchaGuard,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        recaptchaTracking: RecaptchaTracking,
        dispatchers: AppCoroutineDispatchers,
    ): ViewModel = NumberVerificationViewModel2(numberVerificationUseCase, recaptchaGuard, recaptchaTokenHelper, recaptchaTracking, dispatchers)

    /** The registration overview screen (LoadMireLixFragment): a new view model each time. */
    @Provides
    fun provideMireLixViewModel(mireLixUseCase: MireLixUseCase): MireLixViewModel =
        MireLixModule().provideMireLixPresenter(mireLixUseCase)

    /**
     * Unscoped, so each request builds a new tracker over the Kafka tracker and ProjectTracking.
     */
    @Provides
    fun provideMireLixTracker(kafkaTracker: SnowPlowKafkaTracker, projectTracking: ProjectTracking): MireLixTracker =
        MireLixTracker(kafkaTracker, projectTracking)

    /** The account settings' email dialog (EmailUpdateDialog). */
    @Provides
    @IntoMap
    @ViewModelKey(EmailDialogViewModel::class)
    fun provideEmailDialogViewModel(emailRepository: email.dialog.EmailRepository): ViewModel =
        EmailDialogViewModel(emailRepository)

    /** A new view model (and back-press counter) for each verification screen. */
    @Provides
    fun provideNumberVerificationViewModel(
        dispatchers: AppCoroutineDispatchers2,
        memberRepository: IMemberRepository,
        uiCallbacks: INumverVerificationUiCallbacks,
        labelProvider: INumberVerificationLabelProvider,
        recaptchaGuard: RecaptchaGuard,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        otpVerificationRepository: OtpVerificationRepository,
        privacyPreferenceSource: PrivacyPreferenceSource,
        updatePhonePreferenceSettings: IUpdatePhonePreferenceSettings,
        countryPhoneCodeStore: CountryPhoneCodeStore,
        phoneNumberValidator: IPhoneNumberValidator,
        mireLixUseCase: MireLixUseCase,
        malePaTracker: TrackingEvent,
        recaptchaTracking: RecaptchaTracking,
        tracker: NumberVerificationTracker,
        numberVerificationAfterAboutMeRogExperiment: ExperimentBucket,
        accountRepository: AccountRepository,
    ): NumberVerificationViewModel = NumberVerificationViewModel(
        dispatchers, memberRepository, uiCallbacks, labelProvider, recaptchaGuard, recaptchaTokenHelper,
        otpVerificationRepository, privacyPreferenceSource, updatePhonePreferenceSettings, countryPhoneCodeStore,
        phoneNumberValidator, mireLixUseCase, BackPressedHandler(), malePaTracker, recaptchaTracking, tracker,
        numberVerificationAfterAboutMeRogExperiment, accountRepository,
    )
}
