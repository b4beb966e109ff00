/*
 * Factory functions that assemble the registration view models and their collaborators from
 * injected dependencies. Smaller providers build the validators, the draft and local backups, the
 * missing-field marker, the about-me update use case and the label provider. Their return types
 * match the parameters of the presenter providers, so their results are fed in there. Several
 * collaborators are built around RegInputDataHolder and AuthSession, so the screens share
 * registration input. The class holds no state of its own, and each call constructs a new
 * instance.
 */
package registration.usecases

import registration.aboutme.UpdateAboutMeContract
import registration.aboutme.UpdateAboutMeUseCase
import registration.validation5.AboutMeValidator
import registration.validation5.AboutMeValidatorImpl
import app.auth3.AuthSession
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.qualification_level.IQualificationLevelFinderUsercase
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider
import app.coroutines.AppCoroutineDispatchers2
import app.country.checks.RiCountryUseCase
import app.members.countryphone.CountryPhoneCodeStore
import registration.createprofile.CreateProfileContract
import registration.events2.Page2RedesignViewModel as RegistrationFlow
import experiment.repository.ExperimentRepository
import app.forms.StringRegLabelProvider
import app.recaptcha.guard.RecaptchaGuard
import registration.RegInputDataHolder
import localbackup.Reg2x2CaseBLocalBackup
import app.cylato.Reg2x3CaseBLocalBackup
import app.lookup.repository.LookupRepository
import app.model.Page2_2CaseBViewModel
import app.recaptcha.token.RecaptchaTokenHelper
import cylato.Reg2x2CaseBDraftBackup
import app.cylato.Reg2x3CaseBDraftBackup
import app.registration.RegDraftRepository
import app.registration.RegistrationApi
import alletra.MissingFieldMarker
import app.strings.StringConstants as ColorTokens
import app.registration.tracking.RegPage1Reporter
import app.registration.validation4.Reg2x2CaseBValidator
import app.registration.validation4.RegistrationValidator
import registration.viewdata.Page2_3CaseBViewModel

class RegistrationUseCaseModule {

    fun provideRegistrationFlow(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        regInputDataHolder: RegInputDataHolder,
        authCredentialRepo: AuthSession,
        draftRepo: RegDraftRepository,
        registrationRepository: RegistrationApi,
        lookupRepository: LookupRepository,
        regPage1Tracking: RegPage1Reporter,
        experimentRepository: ExperimentRepository
    ): RegistrationFlow {
        // Arguments are positional, so they must follow the constructor's order. That order puts
        // draftRepo before authCredentialRepo, unlike this function's parameter list.
        return RegistrationFlow(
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
        qualificationLevel: IQualificationLevelFinderUsercase,
        validator: RegistrationValidator,
        draftBackup: Reg2x2CaseBDraftBackup,
        localBackup: Reg2x2CaseBLocalBackup,
        localRestore: MissingFieldMarker,
        authCredentialRepo: AuthSession,
        regPage1Tracking: RegPage1Reporter,
        countryPhoneCodeRepository: CountryPhoneCodeStore,
        registrationRepository: RegistrationApi,
        createProfileUseCase: CreateProfileContract,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        guardRecaptcha: RecaptchaGuard
    ): Page2_2CaseBViewModel {
        // These arguments are also positional, in the constructor's order. lookupRepository comes
        // before regInputDataHolder, and localRestore, localBackup and draftBackup come in the
        // reverse of the parameter list.
        return Page2_2CaseBViewModel(
            appCoroutineDispatchers,
            labelProvider,
            lookupRepository,
            regInputDataHolder,
            qualificationLevel, validator, localRestore, localBackup, draftBackup, authCredentialRepo, regPage1Tracking, countryPhoneCodeRepository, registrationRepository, createProfileUseCase,recaptchaTokenHelper, guardRecaptcha
        )
    }

    fun provideRegPage2Presenter(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        labelProvider: IRegLabelProvider,
        regInputDataHolder: RegInputDataHolder,

        registrationRepository: RegistrationApi,
        authCredentialRepo: AuthSession,
        draftBackup: Reg2x3CaseBDraftBackup,
        localBackup: Reg2x3CaseBLocalBackup,
        validator: AboutMeValidator,
        regPage1Tracking: RegPage1Reporter,
        updateCreatedProfileUseCase: UpdateAboutMeContract,recaptchaTokenHelper: RecaptchaTokenHelper,guardRecaptcha: RecaptchaGuard

        ): Page2_3CaseBViewModel {
        // Named arguments are mixed here with the positional recaptchaTokenHelper and
        // guardRecaptcha. Kotlin accepts this only while every named argument sits in its own
        // constructor position, so reordering the named ones breaks compilation. The experiment
        // bucket is always ExperimentBucket.A here.
        return Page2_3CaseBViewModel(
            appCoroutineDispatchers = appCoroutineDispatchers,
            regLabelProvider = labelProvider,
            regInputDataHolder = regInputDataHolder,

            regRepo = registrationRepository,
            regAuthCredentialRepo = authCredentialRepo,
            draftBackup = draftBackup,
            localBackup = localBackup,
            validator = validator,
            regPage1Tracking = regPage1Tracking,
            updateCreatedProfile = updateCreatedProfileUseCase,recaptchaTokenHelper, guardRecaptcha,
                                                experimentBucket = ExperimentBucket.A
        )
    }

    /**
     * Both draft backups are built from a RegDraftRepository and an AuthSession. This one matches
     * the draftBackup parameter of provideRegPage1Presenter, and the one from provideDraftStore
     * matches that of provideRegPage2Presenter.
     */
    fun provideDraftBackup(
        draftRepo: RegDraftRepository,
        authCredentialRepo: AuthSession
    ): Reg2x2CaseBDraftBackup {
        return Reg2x2CaseBDraftBackup(draftRepo, authCredentialRepo)
    }

    fun provideLocalBackup(holder: RegInputDataHolder): Reg2x2CaseBLocalBackup {
        return Reg2x2CaseBLocalBackup(holder)
    }

    /**
     * The MissingFieldMarker fills the localRestore argument of Page2_2CaseBViewModel.
     */
    fun provideLocalRestore(holder: RegInputDataHolder): MissingFieldMarker {
        return MissingFieldMarker(holder)
    }

    fun provideValidator(
        regValidationErrorProvider: IRegValidationErrorProvider,
        phoneNumberValidator: IPhoneNumberValidator,
        appCoroutineDispatchers: AppCoroutineDispatchers2
    ): RegistrationValidator {
        // Returns the Reg2x2CaseBValidator implementation behind the RegistrationValidator type
        // that provideRegPage1Presenter takes. It needs the phone number validator, which the
        // AboutMeValidator built below does not.
        return Reg2x2CaseBValidator(
            regValidationErrorProvider,
            phoneNumberValidator,
            appCoroutineDispatchers
        )
    }

    fun provideDraftStore(
        draftRepo: RegDraftRepository,
        authCredentialRepo: AuthSession
    ): Reg2x3CaseBDraftBackup {
        return Reg2x3CaseBDraftBackup(draftRepo, authCredentialRepo)
    }

    fun provideLocalStore(holder: RegInputDataHolder): Reg2x3CaseBLocalBackup {
        return Reg2x3CaseBLocalBackup(holder)
    }

    fun provideRegValidator(
        regValidationErrorProvider: IRegValidationErrorProvider,
        appCoroutineDispatchers: AppCoroutineDispatchers2
    ): AboutMeValidator {
        return AboutMeValidatorImpl(regValidationErrorProvider, appCoroutineDispatchers)
    }

    fun provideUpdateCreatedProfile(
        authCredentialRepo: AuthSession,
        regInputDataHolder: RegInputDataHolder,
        indianResidentUsecaes: RiCountryUseCase,
        registrationRepository: RegistrationApi
    ): UpdateAboutMeContract {
        // UpdateAboutMeUseCase takes the holder first and the session second, the reverse of this
        // function's parameters. The result fills the updateCreatedProfile argument of
        // Page2_3CaseBViewModel.
        return UpdateAboutMeUseCase(
            regInputDataHolder,
            authCredentialRepo,
            indianResidentUsecaes,
            registrationRepository
        )
    }

    fun provideRegLabelProvider(
        stringLoader: IStringLoader,
        stringConstants: ColorTokens
    ): IRegLabelProvider {
        // Returns a StringRegLabelProvider built from the string loader and the StringConstants
        // instance, which is imported here as ColorTokens.
        return StringRegLabelProvider(stringLoader, stringConstants)
    }

    companion object

}
