/*
 * Factory methods that build registration view models and reCAPTCHA helpers from the dependencies
 * passed in. The class holds no state, and each call builds a new instance. Two of the products
 * feed other methods here. The token helper and the tracking from provideRecaptchaTokenHelper and
 * provideRecaptchaTracking are parameters of provideRegisterUseCase, and the tracking is also a
 * parameter of provideRecaptchaTokenHelper. Some imports are aliases: RegCountryCodeUseCase is
 * CountryCodeViewModel and LookupUseCase is Page1_3ViewModel.
 */
package registration.di

import com.zalvara.kmm.members.registration.domain.usecase.date_validator.IDateValidator
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.VerifyMobileNoViewModel
import app.coroutines.AppCoroutineDispatchers2
import app.members.countryphone.CountryPhoneCodeStore
import app.lookup.repository.LookupRepository
import app.registration.tracking.RegPage1Reporter
import app.registration.otp.RegisterWithMobileNoApi
import registration.RegInputDataHolder
import registration.RegisterProfile
import country.DeviceCountryDetector
import app.device.DeviceConstants
import app.logging2.Logger2
import app.auth3.AuthSession
import app.recaptcha.token.RecaptchaTokenHelper
import app.recaptcha.guard.RecaptchaGuard
import recaptcha.tracking.RecaptchaTracking
import recaptcha.tracking.RecaptchaTracker
import app.callbacks.ResultCallback
import app.recaptcha.RecaptchaClientManager
import app.tracking9.SnowplowBaseTrackingData
import countrycode.CountryCodeViewModel as RegCountryCodeUseCase
import registration.page1_3.viewmodel.Page1_3ViewModel as LookupUseCase
import app.registration.dateofbirth.viewmodel.DateValidationUseCase
import registration.page1_3.viewmodel.Page1_3ViewModel
import app.profile.ui.Page1_4ViewModel
import javax.inject.Provider

class RegistrationProvidersModule {

    /**
     * Returns a CountryCodeViewModel under its RegCountryCodeUseCase alias.
     */
    fun provideRegCountryCodeUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        countryPhoneCodeRepository: CountryPhoneCodeStore
    ) = RegCountryCodeUseCase(appCoroutineDispatchers, countryPhoneCodeRepository)


    /**
     * Builds the same Page1_3ViewModel type with the same arguments as provideLocationUseCase. The
     * two differ only in name, and each call makes its own instance.
     */
    fun provideLookupUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        lookupRepository: LookupRepository,
        regInputDataHolder: RegInputDataHolder,
        regPage1Tracking: RegPage1Reporter,
        countryDetector: DeviceCountryDetector,
    ) = LookupUseCase(
        appCoroutineDispatchers,
        lookupRepository,
        regInputDataHolder,
        regPage1Tracking,
        countryDetector
    )

    /**
     * Arguments are positional, so their order must match the DateValidationUseCase constructor.
     */
    fun provideDateValidationUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        regInputDataHolder: RegInputDataHolder,
        regPage1Tracking: RegPage1Reporter,
        dateValidator: IDateValidator
    ) =
        DateValidationUseCase(appCoroutineDispatchers, regInputDataHolder, regPage1Tracking, dateValidator)

    /**
     * Unlike provideLookupUseCase, this one declares its Page1_3ViewModel return type and uses the
     * class name rather than the alias.
     */
    fun provideLocationUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        lookupRepository: LookupRepository,
        regInputDataHolder: RegInputDataHolder,
        regPage1Tracking: RegPage1Reporter,
        countryDetector: DeviceCountryDetector,
    ): Page1_3ViewModel {

        return Page1_3ViewModel(
            appCoroutineDispatchers,
            lookupRepository,
            regInputDataHolder,
            regPage1Tracking,
            countryDetector
        )
    }


    /**
     * Arguments are positional and are not in parameter order. regInputDataHolder is passed before
     * registerProfile, so any change to either list must follow the Page1_4ViewModel constructor's
     * order.
     */
    fun provideRegisterUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        countryPhoneCodeRepository: CountryPhoneCodeStore,
        phoneNumberValidator: IPhoneNumberValidator,
        emailValidator: IEmailValidator,
        registerProfile: RegisterProfile,
        regInputDataHolder: RegInputDataHolder,
        deviceCountryDetector: DeviceCountryDetector,
        regPage1Tracking: RegPage1Reporter,
        logger: Logger2,
        deviceConstants: DeviceConstants,
        authRepo: AuthSession,
        recaptchaTokenHelper: RecaptchaTokenHelper,
        guardRecaptcha: RecaptchaGuard,
        recaptchaTracking: RecaptchaTracking
    ) = Page1_4ViewModel(
        appCoroutineDispatchers,
        countryPhoneCodeRepository,
        phoneNumberValidator,
        emailValidator,
        regInputDataHolder,
        registerProfile, deviceCountryDetector, regPage1Tracking, logger, deviceConstants, authRepo,
        recaptchaTokenHelper,
        guardRecaptcha,
        recaptchaTracking
    )


    /**
     * The declared return type is the imported RecaptchaTokenHelper, while the object built is
     * app.recaptcha2.RecaptchaTokenHelper. That class is written fully qualified because its
     * simple name clashes with the import, and it must be assignable to the declared type.
     */
    fun provideRecaptchaTokenHelper(
        clientHelper: RecaptchaClientManager,
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        logger: Logger2,
        tracker: RecaptchaTracking
    ): RecaptchaTokenHelper {
        return app.recaptcha2.RecaptchaTokenHelper(
            clientHelper,
            appCoroutineDispatchers,
            logger,
            tracker
        )
    }


    /**
     * The Provider is wrapped in a lambda, so baseTrackingData.get() runs each time
     * RecaptchaTracker invokes it rather than once here.
     */
    fun provideRecaptchaTracking(
        snowplowTracker: ResultCallback,
        baseTrackingData: Provider<SnowplowBaseTrackingData>,
        logger: Logger2
    ): RecaptchaTracking {
        // Named arguments keep this call independent of RecaptchaTracker's parameter order.
        return RecaptchaTracker(
            snowplowBaseTrackingData = { baseTrackingData.get() },
            tracker = snowplowTracker,
            logger = logger
        )
    }


    /**
     * The dispatchers come second in the parameter list but are passed last, and the validator and
     * store are reordered too. The call must follow VerifyMobileNoViewModel's positional order,
     * not this signature's.
     */
    fun provideMobileVerificationPresenter(
        registerWithMobileApi: RegisterWithMobileNoApi,
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        countryPhoneCodeRepository: CountryPhoneCodeStore,
        phoneNumberValidator: IPhoneNumberValidator,
        regInputDataHolder: RegInputDataHolder,
        deviceCountryDetector: DeviceCountryDetector,
        regPage1Tracking: RegPage1Reporter,
        regLabelProvider: IRegLabelProvider
    ) = VerifyMobileNoViewModel(
        registerWithMobileApi,
        countryPhoneCodeRepository,
        regInputDataHolder,
        regPage1Tracking,
        phoneNumberValidator,
        deviceCountryDetector,
        regLabelProvider,
        appCoroutineDispatchers
    )


}
