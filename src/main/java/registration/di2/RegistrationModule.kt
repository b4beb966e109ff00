/*
 * Builds the objects for the multi-page registration and create-profile flow. Each provide method
 * constructs one collaborator from the arguments it is given and keeps no state, so every call
 * returns a fresh instance, and the caller decides which instances are shared. Data moves upward
 * in layers: network clients are built from a ClientProvider and MemberSessionData, repositories
 * are built on those clients, use cases, validators and backups are built on the repositories, and
 * the page view models are built on all of these. One RegInputDataHolder is threaded through the
 * backups, the restore helper, the reporter, the create-profile use case and every page view
 * model, so they see the same input only when the caller passes one holder instance to each.
 */
package registration.di2

import android.content.Context
import app.auth.AuthCredLocalStorageSync
import app.auth.AuthCredentialSync
import app.auth3.AuthSession
import app.auth3.AuthSessionStore
import app.coroutines.AppCoroutineDispatchers
import app.coroutines.AppCoroutineDispatchers2
import app.country.checks.CountryCodeMapper
import app.country.checks.CountryCodeMapperImpl
import app.country.checks.CountryEligibility
import app.country.checks.NriCountryUseCase
import app.country.checks.NriCountryUseCaseImpl
import app.country.checks.NriRiExclusionCheck
import app.country.checks.RiCountryUseCase
import app.country.checks.RiCountryUseCaseImpl
import app.country.checks.SouthAsiaCountryUseCase
import app.country.checks.SouthAsiaUseCaseImpl
import app.device.DeviceConstants
import country.DeviceCountryDetector
import country.DeviceCountryDetectorImpl
import app.experiment.ExperimentProvider
import app.experiment.MobileExperimentProvider
import experiment.repository.ExperimentRepository
import app.label.CountryLabelFormatter
import app.label.ShorthandCountryLabelFormatter
import app.logging2.Logger2
import app.lookup.repository.LookupRepository
import app.members.countryphone.CountryPhoneCodeStore
import app.network.ClientProvider
import app.recaptcha.guard.RecaptchaGuard
import app.recaptcha.guard.RecaptchaGuardImpl
import app.registration.RegDraftLocalStorage
import app.registration.RegDraftLocalStore
import app.registration.RegDraftRepository
import app.registration.RegDraftRepositoryImpl
import app.registration.RegPageTimeStorage
import app.registration.RegPageTimeStore
import app.registration.RegistrationApi
import app.registration.RegistrationRepositoryImpl
import registration.draftbackup.Reg2x1RedesignDraftBackup as Page1DraftBackup
import draftbackup.DraftBackup as Page2DraftBackup
import draftbackup.DraftBackup as Page3DraftBackup
import registration.contact.details.ContactDetailsApi
import registration.contact.details.ContactDetailsApiImpl
import registration.events2.Page2RedesignViewModel as RegContainerPresenter
import registration.createprofile.CreateProfileContract
import registration.createprofile.CreateProfileUseCase
import app.registration.district.DistrictAllowedCases
import app.registration.district.DistrictAllowedCasesImpl
import registration.draft.DraftApi
import registration.draft.RegDraftApi
import registration.event.RegEventApi
import registration.event.RegEventApiImpl
import app.guest.GuestRepository as GuestApi
import app.guest.GuestRepositoryImpl as GuestApiImpl
import app.guest.GuestRepository
import app.registration.otp.RegisterWithMobileNoApi as RegGuestApi
import app.registration.otp.RegisterWithMobileNoApiImpl as RegGuestApiImpl
import registration.RegInputDataHolder
import app.registration.inputdata.RegInputDataProvider
import app.registration.inputdata.RegInputDataProviderImpl
import localbackup.LocalBackup as Page1LocalBackup
import localbackup.LocalBackup as Page2LocalBackup
import localbackup.LocalBackup as Page3LocalBackup
import app.registration.prefill.RegistrationFieldsPrefiller as LocalRestore
import app.registration.network.RegistrationApiClient
import app.registration.network.RegistrationNetworkApi
import registration.page21.Page2RedesignViewModel as RegPage1Presenter
import app.page2.viewmodel.Page2_2ViewModel as RegPage2Presenter
import registration.page2_3.viewmodel.Page2_3ViewModel as RegPage3Presenter
import app.recaptcha.token.RecaptchaTokenHelper
import app.registration.template.TemplateApi
import app.registration.template.TemplateApiImpl
import app.registration.tracking.RegPage1Reporter
import app.registration.tracking.RegPage1Tracker
import app.registration.tracking.RegPage1TrackerImpl
import registration.validation.RegFieldValidator as Page1Validator
import registration.validation.RegFormValidator as Page1ValidatorImpl
import app.registration.validation3.ValidationStep as Page2Validator
import app.registration.validation3.RegistrationValidator as Page2ValidatorImpl
import registration.validation4.RegValidationUseCase
import registration.validation4.RegValidator
import preferences.PreferenceStore as LocalStorage
import app.strings.StringConstants
import app.togglesettings.ToggleSettingsApi
import app.togglesettings.ToggleSettingsRepository
import app.tracking.regpage.RegPageTracker
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.SoaHeaders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.EmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.PhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.QualificationLevelFinder
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import datetime.DateSource
import javax.inject.Provider
import member.session.AccessTokenProvider
import member.session.MemberSessionData
import registration.dependencies.RegistrationDependencies
import app.experiments2.RegistrationLabelProvider
import registration.providers.RegistrationValidationErrorProvider

/**
 * Provides the dependencies of the registration and create profile flow.
 *
 * APIs receive the SOA headers as a lambda so that a fresh value is read from the
 * [Provider] on every request.
 */
class RegistrationModule {

    /**
     * Page1LocalBackup, Page2LocalBackup and Page3LocalBackup are all import aliases of
     * localbackup.LocalBackup. The three providers therefore build the same class and differ only
     * in the name they return, and each call wraps whatever holder instance it receives.
     */
    fun providePage1LocalBackup(holder: RegInputDataHolder): Page1LocalBackup {
        return Page1LocalBackup(holder)
    }

    /**
     * Unlike Page1DraftBackup, this backup gets only the draft repository, its local store and the
     * session, not the lookup repository or the input holder.
     */
    fun providePage2DraftBackup(
        draftRepo: RegDraftRepository,
        localDraftProvider: RegDraftLocalStore,
        authCredentialRepo: AuthSession
    ): Page2DraftBackup {
        // Page2DraftBackup and Page3DraftBackup both alias draftbackup.DraftBackup. This provider
        // and providePage3DraftBackup build the same class from the same three inputs, in the same
        // argument order.
        return Page2DraftBackup(draftRepo, localDraftProvider, authCredentialRepo)
    }

    fun providePage2LocalBackup(holder: RegInputDataHolder): Page2LocalBackup {
        return Page2LocalBackup(holder)
    }

    /**
     * LocalRestore aliases RegistrationFieldsPrefiller and takes only the input holder.
     * provideRegPage2Presenter is the one provider here that consumes it, alongside
     * Page2LocalBackup.
     */
    fun provideLocalRestore(holder: RegInputDataHolder): LocalRestore {
        return LocalRestore(holder)
    }

    /**
     * Page2Validator and Page2ValidatorImpl alias ValidationStep and RegistrationValidator. This
     * validator receives only the error provider, so its error texts come from whatever
     * provideRegValidationErrorProvider supplies.
     */
    fun providePage2Validator(regValidationErrorProvider: IRegValidationErrorProvider): Page2Validator {
        return Page2ValidatorImpl(regValidationErrorProvider)
    }

    fun providePage3DraftBackup(
        draftRepo: RegDraftRepository,
        localDraftProvider: RegDraftLocalStore,
        authCredentialRepo: AuthSession
    ): Page3DraftBackup {
        // This builds the same draftbackup.DraftBackup class as providePage2DraftBackup. It
        // depends on the RegDraftLocalStore from provideLocalDraftProvider directly as well as
        // through the draft repository.
        return Page3DraftBackup(draftRepo, localDraftProvider, authCredentialRepo)
    }

    /**
     * This builds the same localbackup.LocalBackup class as the page-one and page-two local
     * backups, and it is handed to the page-three view model.
     */
    fun providePage3LocalBackup(holder: RegInputDataHolder): Page3LocalBackup {
        return Page3LocalBackup(holder)
    }

    fun providePage3Validator(
        regValidationErrorProvider: IRegValidationErrorProvider,
        phoneNumberValidator: IPhoneNumberValidator,
        appCoroutineDispatchers: AppCoroutineDispatchers
    ): RegValidationUseCase {
        // Unlike the page-one and page-two validators, this one also takes the phone number
        // validator from providePhoneNumberValidator. It takes AppCoroutineDispatchers rather than
        // the AppCoroutineDispatchers2 that the other providers here use, so both dispatcher types
        // must be available.
        return RegValidator(regValidationErrorProvider, phoneNumberValidator, appCoroutineDispatchers)
    }

    fun provideRegEventApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        iAccessTokenProvider: AccessTokenProvider,
        authCredentialRepo: AuthSession,
        networkGateway: ClientProvider
    ): RegEventApi {
        // The constructor takes the ClientProvider first and the auth session last, which is not
        // the order of this provider's parameters. Among the network clients here, this is the
        // only one that also receives the AuthSession.
        return RegEventApiImpl(
            networkGateway,
            { soaHeaders.get() },
            apiDomains,
            iAccessTokenProvider,
            authCredentialRepo
        )
    }

    fun provideTemplateApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        iAccessTokenProvider: AccessTokenProvider,
        networkGateway: ClientProvider
    ): TemplateApi {
        // This has the same shape as the event API but without the session: gateway, header
        // lambda, domains, then token provider. Its result feeds provideRegistrationRepository.
        return TemplateApiImpl(networkGateway, { soaHeaders.get() }, apiDomains, iAccessTokenProvider)
    }

    /**
     * The CountryCodeMapper is consumed by provideLivingSinceLabelModifier, which wraps it in
     * ShorthandCountryLabelFormatter.
     */
    fun provideShortHandTextProvider(): CountryCodeMapper {
        return CountryCodeMapperImpl()
    }

    fun provideToggleSettingsApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        networkGateway: ClientProvider
    ): ToggleSettingsRepository {
        // This client gets no access token provider, only the gateway, headers and domains. Its
        // result is one input to provideRecaptchaGuard.
        return ToggleSettingsApi(networkGateway, { soaHeaders.get() }, apiDomains)
    }

    fun provideQualificationLevelFinder(): IQualificationLevelFinderUsercase {
        return QualificationLevelFinder()
    }

    fun provideExperimentProvider(): ExperimentProvider {
        // The experiment provider is fixed to exactly two buckets, A then B. Changing the set of
        // buckets means editing this list.
        return MobileExperimentProvider(listOf(ExperimentBucket.A, ExperimentBucket.B))
    }

    fun providePage1Validator(validationErrorProvider: IRegValidationErrorProvider): Page1Validator {
        // Page1Validator and Page1ValidatorImpl alias RegFieldValidator and RegFormValidator. Like
        // the page-two validator, it depends only on the error provider.
        return Page1ValidatorImpl(validationErrorProvider)
    }

    fun provideRegInputDataHolder(): RegInputDataHolder {
        // Each call constructs a new holder with no arguments. Because the backups, restore
        // helper, reporter, create-profile use case and all four view models read through the
        // holder they receive, the caller must pass the same instance to each of them for them to
        // see one set of input.
        return RegInputDataHolder()
    }

    fun provideRegistrationDependencies(): RegistrationDependencies {
        return RegistrationDependencies()
    }

    fun provideRegLabelProvider(stringLoader: IStringLoader, stringConstants: StringConstants): IRegLabelProvider {
        // The label provider is built from the string loader and string constants. The page-two
        // and page-three view models forward it to their constructors.
        return RegistrationLabelProvider(stringLoader, stringConstants)
    }

    fun provideRegPage1Tracking(): RegPage1Tracker {
        // RegPage1Tracker is implemented by RegPageTracker, built with no arguments.
        // provideRegPage1Reporter wraps this tracker together with the holder and logger.
        return RegPageTracker()
    }

    fun provideRegPage1Reporter(
        deviceConstants: DeviceConstants,
        logger: Logger2,
        regInputDataHolder: RegInputDataHolder,
        regPage1Tracking: RegPage1Tracker
    ): RegPage1Reporter {
        // RegPage1TrackerImpl takes the logger last, after the tracker, although the provider
        // lists it second. The resulting RegPage1Reporter is what the container and every page
        // view model provider receive as regPage1Tracking.
        return RegPage1TrackerImpl(deviceConstants, regInputDataHolder, regPage1Tracking, logger)
    }

    fun provideRegValidationErrorProvider(
        stringLoader: IStringLoader,
        stringConstants: StringConstants
    ): IRegValidationErrorProvider {
        return RegistrationValidationErrorProvider()
    }

    fun provideRegGuestApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        accessIAccessTokenProvider: AccessTokenProvider,
        networkGateway: ClientProvider,
        guestRepository: GuestRepository
    ): RegGuestApi {
        // RegGuestApi aliases RegisterWithMobileNoApi. Its guest repository argument is typically
        // the GuestApi object itself, because provideGuestRepository returns its argument
        // unchanged.
        return RegGuestApiImpl(networkGateway, { soaHeaders.get() }, guestRepository, apiDomains)
    }

    fun provideRegInputDataProvider(
        registrationRepository: RegistrationApi,
        deviceCountryDetector: DeviceCountryDetector,
        guestRepository: GuestRepository,
        deviceConstants: DeviceConstants
    ): RegInputDataProvider {
        // The input data provider combines the registration repository, device country detection,
        // the guest repository and device constants, passed in the same order as the parameters.
        return RegInputDataProviderImpl(registrationRepository, deviceCountryDetector, guestRepository, deviceConstants)
    }

    fun provideRegistrationNetworkApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        accessIAccessTokenProvider: AccessTokenProvider,
        networkGateway: ClientProvider
    ): RegistrationNetworkApi {
        // RegistrationApiClient is the network layer under RegistrationRepositoryImpl, which
        // receives it as its first constructor argument through provideRegistrationRepository.
        return RegistrationApiClient(networkGateway, { soaHeaders.get() }, apiDomains, accessIAccessTokenProvider)
    }

    fun provideRegistrationRepository(
        registrationApi: RegistrationNetworkApi,
        regEventApi: RegEventApi,
        templateApi: TemplateApi,
        contactDetailsApi: ContactDetailsApi,
        appCoroutineDispatchers: AppCoroutineDispatchers2
    ): RegistrationApi {
        // The repository takes the dispatchers before the contact-details API, the reverse of this
        // provider's parameter list. Because the two have different types, the compiler rejects an
        // accidental swap.
        return RegistrationRepositoryImpl(
            registrationApi,
            regEventApi,
            templateApi,
            appCoroutineDispatchers,
            contactDetailsApi
        )
    }

    fun provideContactDetailsApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        accessIAccessTokenProvider: AccessTokenProvider,
        networkGateway: ClientProvider
    ): ContactDetailsApi {
        // This follows the same four-argument pattern as the template and registration clients:
        // gateway, header lambda, domains, token provider.
        return ContactDetailsApiImpl(networkGateway, { soaHeaders.get() }, apiDomains, accessIAccessTokenProvider)
    }

    fun provideDeviceCountryDetector(context: Context): DeviceCountryDetector {
        // Detecting the device country needs an Android Context. The only other provider here that
        // takes one is provideAuthCredLocalStorageSync.
        return DeviceCountryDetectorImpl(context)
    }

    fun provideDistrictAllowedCases(): DistrictAllowedCases {
        return DistrictAllowedCasesImpl()
    }

    fun provideEmailValidator(): IEmailValidator {
        return EmailValidator()
    }

    fun provideGuestApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        networkGateway: ClientProvider
    ): GuestApi {
        // The guest client, like the toggle settings client, is built without an access token
        // provider.
        return GuestApiImpl(networkGateway, { soaHeaders.get() }, apiDomains)
    }

    fun provideGuestRepository(guestApi: GuestApi): GuestRepository {
        // GuestApi is an import alias of GuestRepository, so the argument already has the return
        // type. It is returned as-is, with no wrapping, and both names resolve to the same object.
        return guestApi
    }

    fun provideRegContainerPresenter(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        regInputDataHolder: RegInputDataHolder,
        authCredentialRepo: AuthSession,
        draftRepo: RegDraftRepository,
        registrationRepository: RegistrationApi,
        localStorage: LocalStorage,
        lookupRepository: LookupRepository,
        regPage1Tracking: RegPage1Reporter,
        experimentRepository: ExperimentRepository
    ): RegContainerPresenter {
        // RegContainerPresenter aliases registration.events2.Page2RedesignViewModel, a different
        // class from RegPage1Presenter despite the shared simple name. Its constructor takes
        // draftRepo before authCredentialRepo, the reverse of the parameter order.
        return RegContainerPresenter(
            appCoroutineDispatchers,
            regInputDataHolder,
            draftRepo,
            authCredentialRepo,
            registrationRepository,
            lookupRepository,
            regPage1Tracking,
            experimentRepository
        )
    }

    fun provideRegPage1Presenter(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupRepository,
        validator: Page1Validator,
        nriUseCase: NriCountryUseCase,
        nriOtherUseCase: CountryEligibility,
        saarcCountryUsecase: SouthAsiaCountryUseCase,
        livingSinceLabelModifier: CountryLabelFormatter,
        authCredentialRepo: AuthSession,
        draftBackup: Page1DraftBackup,
        localBackup: Page1LocalBackup,
        regCache: RegPageTimeStore,
        districtAllowedCases: DistrictAllowedCases,
        regPage1Tracking: RegPage1Reporter,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        guardRecaptcha: RecaptchaGuard
    ): RegPage1Presenter {
        // The page's view model takes only the dispatchers, the lookups, the input holder and the
        // draft backup; the other parameters are not handed on.
        return RegPage1Presenter(
            appCoroutineDispatchers,
            lookupRepository,
            regInputDataHolder,
            draftBackup
        )
    }

    fun provideRegPage2Presenter(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupRepository,
        qualificationLevel: IQualificationLevelFinderUsercase,
        validator: Page2Validator,
        draftBackup: Page2DraftBackup,
        localBackup: Page2LocalBackup,
        localRestore: LocalRestore,
        authCredentialRepo: AuthSession,
        regPage1Tracking: RegPage1Reporter,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        guardRecaptcha: RecaptchaGuard
    ): RegPage2Presenter {
        // Page2_2ViewModel takes the label provider before the lookups, and the restore helper
        // before the local and draft backups. Its last three arguments, the reporter, the
        // recaptcha helper and the recaptcha guard, follow the same order as in the page-three
        // view model.
        return RegPage2Presenter(
            appCoroutineDispatchers,
            labelProvider,
            lookupRepository,
            regInputDataHolder,
            qualificationLevel,
            validator,
            localRestore,
            localBackup,
            draftBackup,
            authCredentialRepo,
            regPage1Tracking,
            recaptchaTokenHelper,
            guardRecaptcha
        )
    }

    fun provideRegPage3Presenter(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        countryPhoneCodeRepository: CountryPhoneCodeStore,
        registrationRepository: RegistrationApi,
        authCredentialRepo: AuthSession,
        draftBackup: Page3DraftBackup,
        localBackup: Page3LocalBackup,
        validator: RegValidationUseCase,
        regPage1Tracking: RegPage1Reporter,
        createProfileUseCase: CreateProfileContract,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        guardRecaptcha: RecaptchaGuard
    ): RegPage3Presenter {
        // The phone-code store is passed after the validator, not in its parameter position. The
        // create-profile use case comes from provideCreateProfileUseCase, which is built over the
        // same holder, session and registration repository types that this view model also
        // receives.
        return RegPage3Presenter(
            appCoroutineDispatchers,
            labelProvider,
            regInputDataHolder,
            registrationRepository,
            authCredentialRepo,
            draftBackup,
            localBackup,
            validator,
            countryPhoneCodeRepository,
            regPage1Tracking,
            createProfileUseCase,
            recaptchaTokenHelper,
            guardRecaptcha
        )
    }

    fun providePhoneNumberValidator(countryPhoneCodeRepository: CountryPhoneCodeStore): IPhoneNumberValidator {
        // The phone validator is built over the same CountryPhoneCodeStore type that
        // provideRegPage3Presenter takes. The result reaches page three through the validator from
        // providePage3Validator.
        return PhoneNumberValidator(countryPhoneCodeRepository)
    }

    fun provideAccessTokenProvider(localStorage: LocalStorage): AccessTokenProvider {
        // Both this provider and provideAuthCredentialRepo construct an AuthSessionStore over the
        // given LocalStorage, so one class serves as both AccessTokenProvider and AuthSession.
        // Each call still creates a separate instance.
        return AuthSessionStore(localStorage)
    }

    fun provideAuthCredLocalStorageSync(
        authCredentialRepo: AuthSession,
        preferenceUtil: PreferenceUtil,
        context: Context
    ): AuthCredLocalStorageSync {
        // Syncing the credentials needs the session plus PreferenceUtil and an Android Context, in
        // that order.
        return AuthCredentialSync(authCredentialRepo, preferenceUtil, context)
    }

    fun provideAuthCredentialRepo(localStorage: LocalStorage): AuthSession {
        return AuthSessionStore(localStorage)
    }

    fun provideRecaptchaGuard(
        guestRepository: GuestRepository,
        toggleSettingsApi: ToggleSettingsRepository,
        authCredentialRepo: AuthSession,
        dispatchers: AppCoroutineDispatchers2
    ): RecaptchaGuard {
        // The guard combines guest data, toggle settings and the auth session, and it takes the
        // dispatchers last. The page-two and page-three view models pass it into their
        // constructors.
        return RecaptchaGuardImpl(guestRepository, toggleSettingsApi, authCredentialRepo, dispatchers)
    }

    fun provideNriOtherUseCase(
        nriUseCase: NriCountryUseCase,
        residentOfIndiaUseCase: RiCountryUseCase
    ): CountryEligibility {
        // NriRiExclusionCheck is built from both the NRI and the RI country use cases, so
        // provideNriUseCase and provideResidentOfIndiaUseCase must be resolved first. The result
        // is exposed as CountryEligibility.
        return NriRiExclusionCheck(nriUseCase, residentOfIndiaUseCase)
    }

    fun provideNriUseCase(): NriCountryUseCase {
        return NriCountryUseCaseImpl()
    }

    fun provideResidentOfIndiaUseCase(): RiCountryUseCase {
        return RiCountryUseCaseImpl()
    }

    fun provideRegCache(dateProvider: DateSource, localStorage: LocalStorage): RegPageTimeStore {
        // RegPageTimeStorage takes the storage first and the date source second, the reverse of
        // this provider's parameters. Its only consumer here is provideCreateProfileUseCase, as
        // regCache.
        return RegPageTimeStorage(localStorage, dateProvider)
    }

    fun provideSaarcCountryUseCase(): SouthAsiaCountryUseCase {
        return SouthAsiaUseCaseImpl()
    }

    fun provideCreateProfileUseCase(
        authCredentialRepo: AuthSession,
        lookupRepository: LookupRepository,
        regInputDataHolder: RegInputDataHolder,
        regCache: RegPageTimeStore,
        indianResidentUsecaes: RiCountryUseCase,
        registrationRepository: RegistrationApi
    ): CreateProfileContract {
        // The argument order is holder, session, page-time store, RI use case, registration
        // repository, lookups, which differs from the parameter list. Apart from
        // provideNriOtherUseCase, this is the only consumer of RiCountryUseCase.
        return CreateProfileUseCase(
            regInputDataHolder,
            authCredentialRepo,
            regCache,
            indianResidentUsecaes,
            registrationRepository,
            lookupRepository
        )
    }

    fun provideDraftApi(
        soaHeaders: Provider<SoaHeaders>,
        apiDomains: MemberSessionData,
        iAccessTokenProvider: AccessTokenProvider,
        networkGateway: ClientProvider
    ): DraftApi {
        // RegDraftApi implements DraftApi with the gateway, header lambda, domains and token
        // provider. provideDraftRepository wraps it.
        return RegDraftApi(networkGateway, { soaHeaders.get() }, apiDomains, iAccessTokenProvider)
    }

    fun provideDraftRepository(
        dispatchers: AppCoroutineDispatchers2,
        draftApi: DraftApi,
        localDraftProvider: RegDraftLocalStore
    ): RegDraftRepository {
        // The draft repository joins the remote DraftApi with the RegDraftLocalStore and takes the
        // dispatchers last. The same local store type is also handed straight to the page-two and
        // page-three draft backups.
        return RegDraftRepositoryImpl(draftApi, localDraftProvider, dispatchers)
    }

    fun provideLivingSinceLabelModifier(shortHandTextProvider: CountryCodeMapper): CountryLabelFormatter {
        // The formatter wraps the CountryCodeMapper from provideShortHandTextProvider.
        // provideRegPage1Presenter accepts the result as livingSinceLabelModifier.
        return ShorthandCountryLabelFormatter(shortHandTextProvider)
    }

    fun provideLocalDraftProvider(localStorage: LocalStorage): RegDraftLocalStore {
        // The local draft store is backed by the same LocalStorage type as the session store and
        // the page-time store.
        return RegDraftLocalStorage(localStorage)
    }

    fun providePage1DraftBackup(
        draftRepo: RegDraftRepository,
        authCredentialRepo: AuthSession,
        lookupRepository: LookupRepository,
        regInputDataHolder: RegInputDataHolder
    ): Page1DraftBackup {
        // Page1DraftBackup aliases Reg2x1RedesignDraftBackup, a different class from the page-two
        // and page-three DraftBackup. Besides the draft repository and the session, it also needs
        // the lookups and the input holder.
        return Page1DraftBackup(draftRepo, authCredentialRepo, lookupRepository, regInputDataHolder)
    }

    companion object
}
