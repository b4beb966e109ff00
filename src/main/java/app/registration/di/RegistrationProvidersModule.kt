/*
 * Hand-wired factory methods build the registration flow's page view models and their
 * collaborators. Validators are built from an IRegValidationErrorProvider, and the prompt and
 * auto-navigation helpers wrap those validators. Draft and local backup helpers wrap
 * RegDraftRepository, AuthSession or RegInputDataHolder. Each page view model then takes these,
 * along with dispatchers, labels, tracking and reCAPTCHA helpers. The class holds no state, so
 * whether instances are shared depends on whoever calls these methods and keeps the results.
 * Several imports are aliased, so the names used in the bodies are not always the declared class
 * names.
 */
package app.registration.di

import app.auth3.AuthSession
import app.coroutines.AppCoroutineDispatchers
import app.coroutines.AppCoroutineDispatchers2
import app.country.checks.CountryEligibility
import app.country.checks.NriCountryUseCase
import app.country.checks.SouthAsiaCountryUseCase
import app.label.CountryLabelFormatter
import app.lookup.repository.LookupRepository
import app.members.countryphone.CountryPhoneCodeStore
import app.strings.StringConstants
import app.registration.RegDraftLocalStore
import app.registration.RegDraftRepository
import app.registration.RegPageTimeStore
import app.registration.RegistrationApi
import app.registration.label.RegLabelProvider
import app.registration.professionaldetails.Page24RedesignViewModel
import app.registration.qualification.Page2_3RedesignViewModel
import app.cylato.Reg2x3CaseBDraftBackup
import app.registration.tracking.RegPage1Reporter
import app.recaptcha.guard.RecaptchaGuard
import app.recaptcha.token.RecaptchaTokenHelper
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import experiment.repository.ExperimentRepository
import prompt.PromptGate
import prompt.PromptGateImpl
import registration.aboutme.UpdateAboutMeContract
import autonav.AutoNavHandler
import autonav.AutoNavHandler as AutoNavHandlerImpl
import registration.viewdata.Page2_3CaseBViewModel
import registration.createprofile.CreateProfileContract
import app.registration.district.DistrictAllowedCases as DistrictAllowedCase
import registration.draftbackup.Reg2x1RedesignDraftBackup
import draftbackup.DraftBackup as Reg2x2RedesignDraftBackup
import registration.draftbackup.Reg2x3RedesignDraftBackup
import registration.draftbackup.Reg2x4RedesignDraftBackup
import registration.events2.Page2RedesignViewModel
import registration.RegInputDataHolder
import app.cylato.Reg2x3CaseBLocalBackup
import registration.page21.Page2RedesignViewModel as Page2_1RedesignViewModel
import registration.prefill.CareerFieldsPrefiller
import registration.prefill.EducationFieldsPrefiller
import registration.validation.RegFieldValidator
import registration.validation.RegFormValidator
import registration.validation2.RegistrationValidator
import registration.validation2.RegistrationValidatorImpl
import registration.validation3.Reg2x4Validator
import registration.validation3.Reg2x4Validator as Reg2x4ValidatorImpl
import registration.validation5.AboutMeValidator
import registration.viewdata.Reg2x1LocalBackup
import localbackup.LocalBackup as Reg2x2LocalBackup
import localbackup.RegistrationViewData as Reg2x4LocalBackup
import app.registration.viewdata.RegInputDataUpdater
import registration.widget.validation.RegistrationWidgetValidator
import registration.widget.validation.WidgetValidator

/**
 * Has no constructor arguments or fields; each method constructs a fresh object on every call.
 */
class RegistrationProvidersModule {

    /**
     * Builds the events2 Page2RedesignViewModel. Arguments are positional and follow that
     * constructor's order, which puts draftRepo ahead of authCredentialRepo, unlike this parameter
     * list; any change must keep the two aligned. This is the only page factory here that takes
     * ExperimentRepository and RegDraftRepository directly.
     */
    fun providePage1Interactor(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        regInputDataHolder: RegInputDataHolder,
        authCredentialRepo: AuthSession,
        draftRepo: RegDraftRepository,
        registrationRepository: RegistrationApi,
        lookupRepository: LookupRepository,
        regPage1Tracking: RegPage1Reporter,
        experimentRepository: ExperimentRepository
    ): Page2RedesignViewModel =
        Page2RedesignViewModel(
            appCoroutineDispatchers,
            regInputDataHolder,
            draftRepo,
            authCredentialRepo,
            registrationRepository,
            lookupRepository,
            regPage1Tracking,
            experimentRepository
        )

    /**
     * Builds the page21 view model, imported under the alias Page2_1RedesignViewModel because the
     * events2 class has the same simple name. The autoNavHandler parameter is a PromptGate, the
     * type provideAutoNav returns. In the call, localBackup is passed before draftBackup, the
     * reverse of the parameter order.
     */
    fun provideRegInteractor(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupRepository,
        validator: RegFieldValidator,
        nriUseCase: NriCountryUseCase,
        nriOtherUseCase: CountryEligibility,
        saarcCountryUsecase: SouthAsiaCountryUseCase,
        livingSinceLabelModifier: CountryLabelFormatter,
        authCredentialRepo: AuthSession,
        draftBackup: Reg2x1RedesignDraftBackup,
        localBackup: Reg2x1LocalBackup,
        regCache: RegPageTimeStore,
        districtAllowedCases: DistrictAllowedCase,
        regPage1Tracking: RegPage1Reporter,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        guardRecaptcha: RecaptchaGuard,
        autoNavHandler: PromptGate
    ) =
        Page2_1RedesignViewModel(
            appCoroutineDispatchers, labelProvider, regInputDataHolder,
            lookupRepository, validator, nriUseCase, nriOtherUseCase, saarcCountryUsecase,
            livingSinceLabelModifier, authCredentialRepo, localBackup, draftBackup, regCache,
            districtAllowedCases, regPage1Tracking, recaptchaTokenHelper, guardRecaptcha,autoNavHandler
        )

    /**
     * Builds the page 2_2 view model by its fully qualified name. It takes a WidgetValidator and
     * an AutoNavHandler, and provideNavValidator builds the latter from a WidgetValidator.
     * Validation and auto-navigation on this page therefore share one validator when the caller
     * passes the same instance to both.
     */
    fun providePage2Interactor(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupRepository,
        validator: WidgetValidator,
        authCredentialRepo: AuthSession,
        draftBackup: Reg2x2RedesignDraftBackup,
        localBackup: Reg2x2LocalBackup,
        regPage1Tracking: RegPage1Reporter,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        guardRecaptcha: RecaptchaGuard,
        autoNavHandler: AutoNavHandler
    ) =
        com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.Page2_2RedesignViewModel(
            appCoroutineDispatchers, labelProvider, regInputDataHolder,
            lookupRepository, validator, authCredentialRepo, localBackup, draftBackup,
            regPage1Tracking, recaptchaTokenHelper, guardRecaptcha,autoNavHandler
        )

    /**
     * Builds Page2_3CaseBViewModel with the experiment bucket fixed to ExperimentBucket.B, so this
     * factory yields the case B variant on every call. It is the only page factory here that takes
     * UpdateAboutMeContract.
     */
    fun providePage3Interactor(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        registrationRepository: RegistrationApi,
        authCredentialRepo: AuthSession,
        draftBackup: Reg2x3CaseBDraftBackup,
        localBackup: Reg2x3CaseBLocalBackup,
        validator: AboutMeValidator,
        regPage1Tracking: RegPage1Reporter,
        updateCreatedProfileUseCase: UpdateAboutMeContract,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        guardRecaptcha: RecaptchaGuard
    ) =
        Page2_3CaseBViewModel(
            appCoroutineDispatchers, labelProvider, regInputDataHolder, registrationRepository,
            authCredentialRepo, draftBackup, localBackup, validator, regPage1Tracking,
            updateCreatedProfileUseCase, recaptchaTokenHelper, guardRecaptcha,  ExperimentBucket.B
        )

    /**
     * Builds Page2_3RedesignViewModel. The call passes lookupRepository before regInputDataHolder,
     * and localRestore before localBackup and draftBackup, following the constructor rather than
     * the parameter list. Here localBackup is a RegInputDataUpdater and localRestore an
     * EducationFieldsPrefiller, both built by the page 2_3 providers below.
     */
    fun provideEducationInteractor(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupRepository,
        qualificationLevel: IQualificationLevelFinderUsercase,
        validator: RegistrationValidator,
        draftBackup: Reg2x3RedesignDraftBackup,
        localBackup: RegInputDataUpdater,
        localRestore: EducationFieldsPrefiller,
        authCredentialRepo: AuthSession,
        regPage1Tracking: RegPage1Reporter,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        guardRecaptcha: RecaptchaGuard
    ) =
        Page2_3RedesignViewModel(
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

    /**
     * Builds Page24RedesignViewModel, the only page factory taking CountryPhoneCodeStore and
     * CreateProfileContract. Its Reg2x4Validator matches the type provideValidatorForPage4
     * returns. Its localBackup type is the alias Reg2x4LocalBackup, which refers to
     * localbackup.RegistrationViewData.
     */
    fun providePage4Interactor(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,
        lookupRepository: LookupRepository,
        validator: Reg2x4Validator,
        draftBackup: Reg2x4RedesignDraftBackup,
        localBackup: Reg2x4LocalBackup,
        localRestore: CareerFieldsPrefiller,
        authCredentialRepo: AuthSession,
        regPage1Tracking: RegPage1Reporter,
        countryPhoneCodeRepository: CountryPhoneCodeStore,
        registrationRepository: RegistrationApi,
        createProfileUseCase: CreateProfileContract,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        guardRecaptcha: RecaptchaGuard
    ) =
        Page24RedesignViewModel(
            appCoroutineDispatchers, labelProvider, lookupRepository, regInputDataHolder,
            validator, localRestore, localBackup, draftBackup, authCredentialRepo,
            regPage1Tracking, countryPhoneCodeRepository, registrationRepository, createProfileUseCase,
            recaptchaTokenHelper, guardRecaptcha
        )

    // ---- Page 2_1 ----
    fun provideDraftBackup(
        draftRepo: RegDraftRepository,
        authCredentialRepo: AuthSession,
        lookupRepository: LookupRepository,
        regInputDataHolder: RegInputDataHolder
    ) =
        Reg2x1RedesignDraftBackup(draftRepo, authCredentialRepo, lookupRepository, regInputDataHolder)

    /**
     * Wraps the given RegInputDataHolder in the Reg2x1LocalBackup type that provideRegInteractor
     * expects as localBackup.
     */
    fun provideLocalBackup(holder: RegInputDataHolder) = Reg2x1LocalBackup(holder)

    // ---- Page 2_2 ----
    fun provideDraftSaver(
        draftRepo: RegDraftRepository,
        localDraftProvider: RegDraftLocalStore,
        authCredentialRepo: AuthSession
    ) = Reg2x2RedesignDraftBackup(draftRepo, localDraftProvider, authCredentialRepo)

    /**
     * Reg2x2LocalBackup is an alias for localbackup.LocalBackup. The result matches
     * providePage2Interactor's localBackup, which is paired there with the draft saver above that
     * also takes a RegDraftLocalStore.
     */
    fun provideLocalSaver(holder: RegInputDataHolder) =
        Reg2x2LocalBackup(holder)

    // ---- Page 2_3 ----
    fun provideDraftLoader(
        draftRepo: RegDraftRepository,
        authCredentialRepo: AuthSession,
    ) = Reg2x3RedesignDraftBackup(draftRepo, authCredentialRepo)

    /**
     * Returns a RegInputDataUpdater over the holder, the type provideEducationInteractor takes as
     * its localBackup argument.
     */
    fun provideLocalLoader(holder: RegInputDataHolder) = RegInputDataUpdater(holder)

    /**
     * Supplies the EducationFieldsPrefiller type that provideEducationInteractor takes as
     * localRestore.
     */
    fun provideLocalRestore(holder: RegInputDataHolder) =
        EducationFieldsPrefiller(holder)

    // ---- Page 2_4 ----
    fun provideDraftClearer(
        draftRepo: RegDraftRepository,
        localDraftProvider: RegDraftLocalStore,
        authCredentialRepo: AuthSession,
    ) = Reg2x4RedesignDraftBackup(draftRepo, localDraftProvider, authCredentialRepo)

    /**
     * Reg2x4LocalBackup aliases localbackup.RegistrationViewData, so this constructs that class
     * around the holder, matching providePage4Interactor's localBackup.
     */
    fun provideLocalClearer(store: RegInputDataHolder) =
        Reg2x4LocalBackup(store)

    /**
     * Supplies the CareerFieldsPrefiller type that providePage4Interactor takes as localRestore.
     */
    fun provideLocalReader(store: RegInputDataHolder) =
        CareerFieldsPrefiller(store)

    /**
     * Returns a PromptGateImpl over a RegFieldValidator, typed as PromptGate so it fits
     * provideRegInteractor's autoNavHandler. provideRegValidator is the factory here that yields a
     * RegFieldValidator.
     */
    fun provideAutoNav(
        validator: RegFieldValidator
    ): PromptGate {
        return PromptGateImpl(validator)
    }

    /**
     * Builds a RegFormValidator from the error provider; its RegFieldValidator type fits both
     * provideRegInteractor and provideAutoNav.
     */
    fun provideRegValidator(
        validationErrorProvider: IRegValidationErrorProvider
    ): RegFieldValidator {
        return RegFormValidator(validationErrorProvider)
    }

    /**
     * AutoNavHandlerImpl is an import alias of AutoNavHandler itself, so this calls the
     * AutoNavHandler constructor directly with the widget validator.
     */
    fun provideNavValidator(
        validator: WidgetValidator
    ): AutoNavHandler {
        return AutoNavHandlerImpl(validator)
    }

    /**
     * Supplies page 2_2's WidgetValidator; the same type is what provideNavValidator wraps.
     */
    fun provideValidatorForPage2(
        validationErrorProvider: IRegValidationErrorProvider
    ): WidgetValidator {
        return RegistrationWidgetValidator(validationErrorProvider)
    }

    /**
     * Supplies the RegistrationValidator that provideEducationInteractor takes.
     */
    fun provideValidatorForPage3(
        validationErrorProvider: IRegValidationErrorProvider
    ): RegistrationValidator {
        return RegistrationValidatorImpl(validationErrorProvider)
    }

    /**
     * Reg2x4ValidatorImpl aliases Reg2x4Validator, so this constructs the declared return type
     * directly. Unlike the page view models, which take AppCoroutineDispatchers2, it takes
     * AppCoroutineDispatchers. It is the only validator here that also needs an
     * IPhoneNumberValidator.
     */
    fun provideValidatorForPage4(
        validationErrorProvider: IRegValidationErrorProvider,
        phoneNumberValidator: IPhoneNumberValidator,
        appCoroutineDispatchers:  AppCoroutineDispatchers
    ): Reg2x4Validator {
        return Reg2x4ValidatorImpl(validationErrorProvider,phoneNumberValidator,appCoroutineDispatchers)
    }


    /**
     * Builds the IRegLabelProvider from the string loader and StringConstants. Every page factory
     * here except providePage1Interactor takes one.
     */
    fun provideRegLabelProvider(
        stringLoader: IStringLoader,
        stringConstants: StringConstants
    ): IRegLabelProvider {
        return RegLabelProvider(stringLoader, stringConstants)
    }


    companion object {

    }

}
