/*
 * Dagger wiring for the registration flow, from page 1's profile and OTP helpers through the
 * redesigned and older page 2 view models. One abstract binding maps RegisterProfile to its
 * implementation, and the companion's static provider methods build everything else, mostly by
 * constructor calls made inside the method. Every network client gets the SOA headers as a lambda,
 * { soaHeaders.get() }, so the headers are read on each request rather than fixed when the object
 * is built. RegInputDataHolder, AuthSession, RegDraftRepository and RegistrationApi are passed
 * into many providers, so page view models, validators, prefillers and backups all work on the
 * same input data and session that the graph supplies. No provider here has a scope annotation, so
 * Dagger creates a new object on every injection unless the component adds a scope.
 */
package app.injection.start

import android.content.Context
import app.auth3.AuthSession
import app.device.DeviceConstants
import app.experiments.di.ExperimentStore
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.cylato.Reg2x3CaseBDraftBackup
import app.cylato.Reg2x3CaseBLocalBackup
import app.forms.StringRegLabelProvider
import app.registration.label.RegLabelProvider
import registration.aboutme.UpdateAboutMeUseCase
import registration.validation5.AboutMeValidatorImpl
import app.experiments.network.ExperimentApi
import app.experiments2.Reg2ExperimentChecker
import app.experiments2.RegistrationLabelProvider
import app.guest.GuestRepository
import app.logging2.Logger2
import app.network.ClientProvider
import alletra.MissingFieldMarker
import app.registration.validation4.Reg2x2CaseBValidator
import cylato.Reg2x2CaseBDraftBackup
import localbackup.Reg2x2CaseBLocalBackup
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
import app.coroutines.AppCoroutineDispatchers2
import app.country.checks.RiCountryUseCase
import app.country.checks.RiCountryUseCaseImpl
import app.lookup.repository.LookupRepository
import app.members.countryphone.CountryPhoneCodeStore
import app.recaptcha.guard.RecaptchaGuard
import app.recaptcha.token.RecaptchaTokenHelper
import app.registration.RegDraftLocalStorage
import app.registration.RegDraftLocalStore
import app.registration.RegDraftRepository
import app.registration.RegDraftRepositoryImpl
import app.registration.RegPageTimeStorage
import app.registration.RegPageTimeStore
import app.registration.RegistrationApi
import app.registration.RegistrationRepositoryImpl
import app.registration.network.RegistrationApiClient
import app.registration.professionaldetails.Page24RedesignViewModel
import app.registration.qualification.Page2_3RedesignViewModel
import app.registration.template.TemplateApiImpl
import app.registration.viewdata.RegInputDataUpdater
import autonav.AutoNavHandler
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.QualificationLevelFinder
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import datetime.DateSource
import draftbackup.DraftBackup
import localbackup.LocalBackup
import localbackup.RegistrationViewData
import preferences.PreferenceStore
import registration.contact.details.ContactDetailsApiImpl
import registration.createprofile.CreateProfileContract
import registration.createprofile.CreateProfileUseCase
import registration.draft.RegDraftApi
import registration.draftbackup.Reg2x1RedesignDraftBackup
import registration.draftbackup.Reg2x3RedesignDraftBackup
import registration.draftbackup.Reg2x4RedesignDraftBackup
import registration.event.RegEventApiImpl
import registration.prefill.CareerFieldsPrefiller
import registration.prefill.EducationFieldsPrefiller
import registration.providers.RegistrationValidationErrorProvider
import registration.validation2.RegistrationValidatorImpl
import registration.validation3.Reg2x4Validator
import registration.widget.validation.RegistrationWidgetValidator
import registration.widget.validation.WidgetValidator
import dagger.Binds
import dagger.Module
import dagger.Provides
import experiment.repository.ExperimentRepository
import javax.inject.Provider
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

        /**
         * EmailValidator is built with no arguments. Because the method is unscoped, each
         * injection site gets its own instance.
         */
        @Provides
        @JvmStatic
        fun provideEmailValidator(): IEmailValidator = EmailValidator()

        /**
         * The Context is whichever Context binding the component supplies; this module does not
         * say whether it is the application or an activity.
         */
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

        /**
         * This label provider is the one injected into pages 2.2, 2.3 and 2.4 of the redesign and
         * into the older pages. Page 2.5's case B view model skips it and picks its own label
         * class from the experiment bucket (see providePage2_3CaseBViewModel).
         */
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

        /**
         * The experiment API is called with the SOA headers current at each request and the registration's
         * session (page 1.4 saves its token and member id), as the member's own token is not stored yet.
         */
        @Provides
        @JvmStatic
        fun provideReg2ExperimentChecker(
            gateway: ClientProvider,
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData,
            experimentStore: ExperimentStore,
            authSession: AuthSession,
            dispatchers: AppCoroutineDispatchers,
        ): Reg2ExperimentChecker = Reg2ExperimentChecker(
            ExperimentRepository(ExperimentApi(gateway, { soaHeaders.get() }, apiDomains, authSession), experimentStore, dispatchers),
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
            authSession: AuthSession,
            experimentStore: ExperimentStore,
            dispatchers: AppCoroutineDispatchers,
        ): MemberListRefresher = MemberListRefresherImpl(
            prefs,
            ExperimentRepository(ExperimentApi(gateway, { soaHeaders.get() }, apiDomains, authSession), experimentStore, dispatchers),
            AbTestTracker(prefs),
        )

        /** The experiment API is called with the SOA headers current at each request. */
        @Provides
        @JvmStatic
        fun provideExperimentRepository(
            gateway: ClientProvider,
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData,
            authSession: AuthSession,
            experimentStore: ExperimentStore,
            dispatchers: AppCoroutineDispatchers,
        ): ExperimentRepository =
            ExperimentRepository(ExperimentApi(gateway, { soaHeaders.get() }, apiDomains, authSession), experimentStore, dispatchers)

        // The redesigned page 2 (RegistrationRedesignPage2Activity, pages 2.1-2.5): its drafts,
        // its registration APIs, its validators and the view models of its pages.

        @Provides
        @JvmStatic
        fun provideRegDraftLocalStore(localStorage: PreferenceStore): RegDraftLocalStore = RegDraftLocalStorage(localStorage)

        /**
         * The draft repository pairs the remote RegDraftApi with the local RegDraftLocalStore from
         * provideRegDraftLocalStore. It runs on AppCoroutineDispatchers2, not the
         * AppCoroutineDispatchers type the experiment repositories use. The three backups built
         * below (2.1, 2.3 and 2.5 case B) and the case B 2.2 backup all take this repository.
         */
        @Provides
        @JvmStatic
        fun provideRegDraftRepository(
            gateway: ClientProvider,
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData,
            authSession: AuthSession,
            localDraftStore: RegDraftLocalStore,
            dispatchers: AppCoroutineDispatchers2,
        ): RegDraftRepository = RegDraftRepositoryImpl(
            RegDraftApi(gateway, { soaHeaders.get() }, apiDomains, authSession), localDraftStore, dispatchers,
        )

        /**
         * RegistrationRepositoryImpl is composed of four clients: registration, events, templates
         * and contact details. Each is built with the same gateway, domains and session and its
         * own header lambda. The arguments are positional, with dispatchers fourth and the
         * contact-details client fifth, so reordering them changes which value lands in which
         * constructor parameter. RegEventApiImpl receives authSession twice, once for each of two
         * constructor parameters.
         */
        @Provides
        @JvmStatic
        fun provideRegistrationApi(
            gateway: ClientProvider,
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData,
            authSession: AuthSession,
            dispatchers: AppCoroutineDispatchers2,
        ): RegistrationApi = RegistrationRepositoryImpl(
            RegistrationApiClient(gateway, { soaHeaders.get() }, apiDomains, authSession),
            RegEventApiImpl(gateway, { soaHeaders.get() }, apiDomains, authSession, authSession),
            TemplateApiImpl(gateway, { soaHeaders.get() }, apiDomains, authSession),
            dispatchers,
            ContactDetailsApiImpl(gateway, { soaHeaders.get() }, apiDomains, authSession),
        )

        /**
         * The provider takes no inputs. Its error provider is handed to every validator built in
         * this module: widget, redesign, 2.4, about-me, validation3, validation4 and case B 2.2.
         */
        @Provides
        @JvmStatic
        fun provideRegValidationErrorProvider(): IRegValidationErrorProvider = RegistrationValidationErrorProvider()

        /**
         * CreateProfileUseCase receives this store under the name regCache. It combines the
         * preference store with a DateSource, so the times it records come from that source rather
         * than straight from the system clock.
         */
        @Provides
        @JvmStatic
        fun provideRegPageTimeStore(localStorage: PreferenceStore, dateSource: DateSource): RegPageTimeStore =
            RegPageTimeStorage(localStorage, dateSource)

        /**
         * RiCountryUseCaseImpl has no constructor inputs. CreateProfileUseCase and page 2.5's
         * UpdateAboutMeUseCase both use it.
         */
        @Provides
        @JvmStatic
        fun provideRiCountryUseCase(): RiCountryUseCase = RiCountryUseCaseImpl()

        /**
         * The registrationApi here comes from provideRegistrationApi, and because that method is
         * unscoped it is a fresh RegistrationRepositoryImpl. Pages 2.3 (older) and 2.4 (redesign)
         * receive this use case through the CreateProfileContract type.
         */
        @Provides
        @JvmStatic
        fun provideCreateProfile(
            regInputDataHolder: RegInputDataHolder,
            authSession: AuthSession,
            regCache: RegPageTimeStore,
            riCountryUseCase: RiCountryUseCase,
            registrationApi: RegistrationApi,
            lookupRepository: LookupRepository,
        ): CreateProfileContract =
            CreateProfileUseCase(regInputDataHolder, authSession, regCache, riCountryUseCase, registrationApi, lookupRepository)

        /**
         * The redesign's page 2.5 (a few words about the member): the about-me view
         * model in the member's CA001072 bucket, as page 1.4 saved it; bucket B reads the redesign's labels.
         */
        @Provides
        @JvmStatic
        fun providePage2_3CaseBViewModel(
            dispatchers: AppCoroutineDispatchers2,
            stringLoader: IStringLoader,
            stringConstants: StringConstants,
            regInputDataHolder: RegInputDataHolder,
            registrationApi: RegistrationApi,
            authSession: AuthSession,
            draftRepository: RegDraftRepository,
            validationErrorProvider: IRegValidationErrorProvider,
            regPage1Tracking: RegPage1Reporter,
            riCountryUseCase: RiCountryUseCase,
            recaptchaTokenHelper: RecaptchaTokenHelper,
            recaptchaGuard: RecaptchaGuard,
            experimentStore: ExperimentStore,
        ): registration.viewdata.Page2_3CaseBViewModel {
            // The bucket is read once, when Dagger provides this view model, and the same value
            // goes to the labels and to the view model's last argument. If the store changes
            // later, a view model that already exists keeps the old value. When the store has no
            // bucket for this key, getBucket returns null and the Elvis falls back to A.
            val bucket = experimentStore.getBucket("CA001072") ?: ExperimentBucket.A
            // Only bucket B gets RegLabelProvider. A, the null fallback and any other bucket value
            // get StringRegLabelProvider. Example: getBucket returns null, so the bucket is A, so
            // the page uses StringRegLabelProvider. If it returns B, the page uses
            // RegLabelProvider.
            val labels = if (bucket == ExperimentBucket.B) RegLabelProvider(stringLoader, stringConstants)
                else StringRegLabelProvider(stringLoader, stringConstants)
            // The type is written fully qualified. Its draft backup, local backup, about-me
            // validator and update use case are created here, not injected, and they share this
            // call's draftRepository, regInputDataHolder and authSession. The bucket is passed in
            // as well, so the view model can branch on the same value that chose the labels.
            return registration.viewdata.Page2_3CaseBViewModel(
                dispatchers, labels, regInputDataHolder, registrationApi, authSession,
                Reg2x3CaseBDraftBackup(draftRepository, authSession), Reg2x3CaseBLocalBackup(regInputDataHolder),
                AboutMeValidatorImpl(validationErrorProvider, dispatchers), regPage1Tracking,
                UpdateAboutMeUseCase(regInputDataHolder, authSession, riCountryUseCase, registrationApi),
                recaptchaTokenHelper, recaptchaGuard, bucket,
            )
        }

        /** Page 2's landing: the draft and the member's created profile decide which page opens. */
        @Provides
        @JvmStatic
        fun providePage2RedesignViewModel(
            dispatchers: AppCoroutineDispatchers2,
            regInputDataHolder: RegInputDataHolder,
            draftRepository: RegDraftRepository,
            authSession: AuthSession,
            registrationApi: RegistrationApi,
            lookupRepository: LookupRepository,
            regPage1Tracking: RegPage1Reporter,
            experimentRepository: ExperimentRepository,
        ): registration.events2.Page2RedesignViewModel = registration.events2.Page2RedesignViewModel(
            dispatchers, regInputDataHolder, draftRepository, authSession, registrationApi, lookupRepository, regPage1Tracking, experimentRepository,
        )

        /**
         * This backup takes the lookup repository and the input holder as well as the draft
         * repository and session, which the case B backups below do not.
         */
        @Provides
        @JvmStatic
        fun provideReg2x1RedesignDraftBackup(
            draftRepository: RegDraftRepository,
            authSession: AuthSession,
            lookupRepository: LookupRepository,
            regInputDataHolder: RegInputDataHolder,
        ): Reg2x1RedesignDraftBackup = Reg2x1RedesignDraftBackup(draftRepository, authSession, lookupRepository, regInputDataHolder)

        /**
         * The cast to WidgetValidator is an upcast of the newly built RegistrationWidgetValidator;
         * it states the parameter type the view model expects. LocalBackup, DraftBackup and
         * AutoNavHandler are injected as interfaces, so the graph decides which implementations
         * this page gets.
         */
        @Provides
        @JvmStatic
        fun providePage2_2RedesignViewModel(
            dispatchers: AppCoroutineDispatchers2,
            labelProvider: IRegLabelProvider,
            regInputDataHolder: RegInputDataHolder,
            lookupRepository: LookupRepository,
            validationErrorProvider: IRegValidationErrorProvider,
            authSession: AuthSession,
            localBackup: LocalBackup,
            draftBackup: DraftBackup,
            regPage1Tracking: RegPage1Reporter,
            recaptchaTokenHelper: RecaptchaTokenHelper,
            recaptchaGuard: RecaptchaGuard,
            autoNavHandler: AutoNavHandler,
        ): com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2_2RedesignViewModel = com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2_2RedesignViewModel(
            dispatchers, labelProvider, regInputDataHolder, lookupRepository, RegistrationWidgetValidator(validationErrorProvider) as WidgetValidator,
            authSession, localBackup, draftBackup, regPage1Tracking, recaptchaTokenHelper, recaptchaGuard, autoNavHandler,
        )

        /**
         * The qualification finder is created inline here, not taken from
         * provideQualificationLevelFinder, so this view model has its own instance. The validator,
         * education prefiller, input updater and draft backup are also built in this call. The
         * prefiller and updater share the one injected regInputDataHolder, so fields written by
         * one are visible through the other.
         */
        @Provides
        @JvmStatic
        fun providePage2_3RedesignViewModel(
            dispatchers: AppCoroutineDispatchers2,
            labelProvider: IRegLabelProvider,
            lookupRepository: LookupRepository,
            regInputDataHolder: RegInputDataHolder,
            validationErrorProvider: IRegValidationErrorProvider,
            draftRepository: RegDraftRepository,
            authSession: AuthSession,
            regPage1Tracking: RegPage1Reporter,
            recaptchaTokenHelper: RecaptchaTokenHelper,
            recaptchaGuard: RecaptchaGuard,
        ): Page2_3RedesignViewModel = Page2_3RedesignViewModel(
            dispatchers, labelProvider, lookupRepository, regInputDataHolder, QualificationLevelFinder() as IQualificationLevelFinderUsercase,
            RegistrationValidatorImpl(validationErrorProvider), EducationFieldsPrefiller(regInputDataHolder), RegInputDataUpdater(regInputDataHolder),
            Reg2x3RedesignDraftBackup(draftRepository, authSession), authSession, regPage1Tracking, recaptchaTokenHelper, recaptchaGuard,
        )

        /**
         * Two dispatcher types are in play: AppCoroutineDispatchers2 drives the view model, while
         * Reg2x4Validator is built with the older AppCoroutineDispatchers. The backups are
         * injected as the concrete RegistrationViewData and Reg2x4RedesignDraftBackup types rather
         * than the LocalBackup and DraftBackup interfaces. createProfile is the use case from
         * provideCreateProfile.
         */
        @Provides
        @JvmStatic
        fun providePage24RedesignViewModel(
            dispatchers: AppCoroutineDispatchers2,
            validatorDispatchers: AppCoroutineDispatchers,
            labelProvider: IRegLabelProvider,
            lookupRepository: LookupRepository,
            regInputDataHolder: RegInputDataHolder,
            validationErrorProvider: IRegValidationErrorProvider,
            phoneNumberValidator: IPhoneNumberValidator,
            localBackup: RegistrationViewData,
            draftBackup: Reg2x4RedesignDraftBackup,
            authSession: AuthSession,
            regPage1Tracking: RegPage1Reporter,
            countryPhoneCodeStore: CountryPhoneCodeStore,
            registrationApi: RegistrationApi,
            createProfile: CreateProfileContract,
            recaptchaTokenHelper: RecaptchaTokenHelper,
            recaptchaGuard: RecaptchaGuard,
        ): Page24RedesignViewModel = Page24RedesignViewModel(
            dispatchers, labelProvider, lookupRepository, regInputDataHolder,
            Reg2x4Validator(validationErrorProvider, phoneNumberValidator, validatorDispatchers), CareerFieldsPrefiller(regInputDataHolder),
            localBackup, draftBackup, authSession, regPage1Tracking, countryPhoneCodeStore, registrationApi, createProfile,
            recaptchaTokenHelper, recaptchaGuard,
        )

        /** The older page 2.3 (mobile number, about-me, Create Profile), checked by validation4's RegValidator. */
        @Provides
        @JvmStatic
        fun providePage2_3ViewModel(
            dispatchers: AppCoroutineDispatchers2,
            validatorDispatchers: AppCoroutineDispatchers,
            labelProvider: IRegLabelProvider,
            regInputDataHolder: RegInputDataHolder,
            registrationApi: RegistrationApi,
            authSession: AuthSession,
            draftBackup: draftbackup.DraftBackup,
            localBackup: localbackup.LocalBackup,
            validationErrorProvider: IRegValidationErrorProvider,
            phoneNumberValidator: IPhoneNumberValidator,
            countryPhoneCodeStore: CountryPhoneCodeStore,
            regPage1Tracking: RegPage1Reporter,
            createProfile: CreateProfileContract,
            recaptchaTokenHelper: RecaptchaTokenHelper,
            recaptchaGuard: RecaptchaGuard,
        ): registration.page2_3.viewmodel.Page2_3ViewModel = registration.page2_3.viewmodel.Page2_3ViewModel(
            dispatchers, labelProvider, regInputDataHolder, registrationApi, authSession, draftBackup, localBackup,
            registration.validation4.RegValidator(validationErrorProvider, phoneNumberValidator, validatorDispatchers),
            countryPhoneCodeStore, regPage1Tracking, createProfile, recaptchaTokenHelper, recaptchaGuard,
        )

        /** The older page 2.2 (education and career), checked by validation3's RegistrationValidator. */
        @Provides
        @JvmStatic
        fun providePage2_2ViewModel(
            dispatchers: AppCoroutineDispatchers2,
            labelProvider: IRegLabelProvider,
            lookupRepository: LookupRepository,
            regInputDataHolder: RegInputDataHolder,
            validationErrorProvider: IRegValidationErrorProvider,
            localBackup: localbackup.LocalBackup,
            draftBackup: draftbackup.DraftBackup,
            authSession: AuthSession,
            regPage1Tracking: RegPage1Reporter,
            recaptchaTokenHelper: RecaptchaTokenHelper,
            recaptchaGuard: RecaptchaGuard,
        ): app.page2.viewmodel.Page2_2ViewModel = app.page2.viewmodel.Page2_2ViewModel(
            dispatchers, labelProvider, lookupRepository, regInputDataHolder, QualificationLevelFinder() as IQualificationLevelFinderUsercase,
            app.registration.validation3.RegistrationValidator(validationErrorProvider),
            app.registration.prefill.RegistrationFieldsPrefiller(regInputDataHolder), localBackup, draftBackup, authSession,
            regPage1Tracking, recaptchaTokenHelper, recaptchaGuard,
        )

        // The case B page 2.2 (app.model.Page2_2CaseBViewModel): its qualification finder, validator, restorer and backups.

        @Provides
        @JvmStatic
        fun provideQualificationLevelFinder(): IQualificationLevelFinderUsercase = QualificationLevelFinder()

        /**
         * The return type is validation4's RegistrationValidator interface, so any class that
         * injects that interface receives Reg2x2CaseBValidator. Unlike Reg2x4Validator and
         * validation4's RegValidator, it is built with AppCoroutineDispatchers2.
         */
        @Provides
        @JvmStatic
        fun provideReg2x2CaseBValidator(
            validationErrorProvider: IRegValidationErrorProvider,
            phoneNumberValidator: IPhoneNumberValidator,
            dispatchers: AppCoroutineDispatchers2,
        ): app.registration.validation4.RegistrationValidator = Reg2x2CaseBValidator(validationErrorProvider, phoneNumberValidator, dispatchers)

        /**
         * The marker is built on the shared RegInputDataHolder, so it acts on the same input data
         * that the pages' prefillers and backups use.
         */
        @Provides
        @JvmStatic
        fun provideMissingFieldMarker(regInputDataHolder: RegInputDataHolder): MissingFieldMarker = MissingFieldMarker(regInputDataHolder)

        /**
         * This local backup is built on the same shared input holder.
         */
        @Provides
        @JvmStatic
        fun provideReg2x2CaseBLocalBackup(regInputDataHolder: RegInputDataHolder): Reg2x2CaseBLocalBackup = Reg2x2CaseBLocalBackup(regInputDataHolder)

        /**
         * Like the 2.3 and 2.5 case B backups, it pairs the draft repository from
         * provideRegDraftRepository with the session. It does not take the lookup repository or
         * input holder that the 2.1 backup uses.
         */
        @Provides
        @JvmStatic
        fun provideReg2x2CaseBDraftBackup(draftRepository: RegDraftRepository, authSession: AuthSession): Reg2x2CaseBDraftBackup =
            Reg2x2CaseBDraftBackup(draftRepository, authSession)

        /** The blue-tick offer's CTA events. */
        @Provides
        @JvmStatic
        fun provideCtaTracker(tracker: SnowPlowKafkaTracker, prefs: AppPreferenceHelper): CtaTracker = CtaTracker(tracker, prefs)
    }
}
