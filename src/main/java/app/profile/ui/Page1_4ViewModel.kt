/*
 * Drives the first registration page. It keeps the email, mobile country and mobile number fields
 * as separate state flows next to the screen state held by the MviViewModel base. User events
 * arrive through add, which validates fields on focus-out inside a shared mutex. The submit path
 * saves the fields into RegInputDataHolder, revalidates everything and calls RegisterProfile.
 * Country options come from CountryPhoneCodeStore through a collector started in init, which also
 * prefills the country from saved data or the device. A reCAPTCHA token is fetched at start when
 * RecaptchaGuard allows it, and is copied into the holder's metadata for the register request.
 */
package app.profile.ui

import app.registration.tracking.RegPage1Reporter
import app.registration.tracking.RegPage1Reporter.RequestDTO
import app.auth3.AuthSession
import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking.RecaptchaTrackingEvents
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType
import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import country.DeviceCountryDetector
import app.members.countryphone.CountryPhoneCodeStore
import app.device.DeviceConstants
import app.recaptcha.guard.RecaptchaGuard
import app.registration.helpers.validateCountryCode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import app.viewmodel3.MviViewModel
import app.lookup.options.Selection2
import options.SelectionOption
import app.phonecode.CountryPhoneCode
import app.recaptcha.token.RecaptchaTokenHelper
import registration.RegInputDataHolder
import registration.RegisterProfile
import recaptcha.tracking.RecaptchaTracking
import app.registration.validation.EmailValidationMessages
import app.registration.validation.PhoneNumberValidationMessages

/**
 * Field flows are initialised from regInputDataHolder when the instance is built, so values saved
 * earlier in the flow reappear in the form.
 */
class Page1_4ViewModel @javax.inject.Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    private val countryPhoneCodeRepository: CountryPhoneCodeStore,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val emailValidator: IEmailValidator,
    private val regInputDataHolder: RegInputDataHolder,
    private val registerProfile: RegisterProfile,
    private val deviceCountryDetector: DeviceCountryDetector,
    private val regPage1Tracking: RegPage1Reporter,
    private val logger: Logger,
    private val deviceConstants: DeviceConstants,
    private val authCredentialRepo: AuthSession,
    private val recaptchaTokenHelper: RecaptchaTokenHelper,
    private val guardRecaptcha: RecaptchaGuard,
    private val recaptchaTracking : RecaptchaTracking
) : MviViewModel<UIState, ProfileEffect>(dispatchers) {

    /**
     * Serialises the coroutines launched from add, so one event's validation and state writes
     * finish before the next event's begin.
     */
    private val mutex by lazy { Mutex() }
    /**
     * Snapshot of the holder's input data at construction; it is only read, to see whether a
     * country code was already saved.
     */
    private val regInputDataState = MutableStateFlow(regInputDataHolder.regInputData)
    private val emailState = MutableStateFlow(
        FormFieldEmail(
            value = regInputDataState.value.emailId,
            editable = when(regInputDataHolder.metaData?.signupType ?: SignupType.EMAIL){
                // A null signup type counts as EMAIL, so the field is editable for EMAIL, MOBILE
                // and TRUECALLER and read-only for every other type.
                SignupType.EMAIL -> true
                SignupType.MOBILE -> true
                SignupType.TRUECALLER -> true
                else -> false
            }
        )
    )
    private val mobileNumberState = MutableStateFlow(
        FormFieldMobileNumber(
            value = regInputDataState.value.mobileNumber,
            visible = true
        )
    )
    private val countryState = MutableStateFlow(
        DropDownFieldMobileCountry(
            value = regInputDataState.value.mobileCountryCode,
            visible = true
        )
    )
    /**
     * Drives the submit button's loading flag through LoadingStateCollector; Dismissed emits true
     * before taking the mutex and false at its end.
     */
    private val loadingState = MutableStateFlow(false)
    /**
     * Holds the full CountryPhoneCode list and the selected entry; countryState only carries the
     * code string and the display options.
     */
    private val countriesState = MutableStateFlow(Selection2<CountryPhoneCode>(options = emptyList()))
    /**
     * Holds RecaptchaGuard's answer for USER_CREATION; when true, a token is fetched in init and
     * fetched again on submit if none arrived.
     */
    private val submitEnabledState by lazy { MutableStateFlow(false) }
    /**
     * Last token returned by RecaptchaTokenHelper, mirrored into the holder's metadata by
     * saveCaptchaToken.
     */
    private val captchaTokenState by lazy { MutableStateFlow<String?>(null) }

    override val logTag: String
        get() = "Page1_4ViewModel"

    val emailStateFlow: StateFlow<FormFieldEmail>
        get() = emailState.asStateFlow()

    val countryStateFlow: StateFlow<DropDownFieldMobileCountry>
        get() = countryState.asStateFlow()

    val mobileNumberStateFlow: StateFlow<FormFieldMobileNumber>
        get() = mobileNumberState.asStateFlow()

    override fun createInitialState(): UIState {
        return UIState()
    }

    /**
     * Focus-in events clear errors at once on the caller's thread, while focus-out, auto-fill,
     * country and submit work runs on the io dispatcher under the mutex.
     */
    fun add(action: FormEvent) {
        when (action) {

            is FormEvent.EmailInputChanged -> {
                // emailState's value is only replaced during validation, so this compares the
                // typed text with the last validated email, not with the previous keystroke.
                val oldValue = emailState.value.value
                val newValue = action.value
                if (oldValue != newValue) {
                    updateLoading(isFormEmpty(newValue, countryState.value.value, mobileNumberState.value.value))
                    // Any real edit drops the stored verification token, since it belonged to the
                    // earlier address.
                    saveSignupEmail(null)
                }
            }
            is FormEvent.AutoEmailVerification -> {
                saveSignupEmail(action.token)
            }
            is FormEvent.MobileInputChanged -> {
                val oldValue = mobileNumberState.value.value
                val newValue = action.value
                if (oldValue != newValue) {
                    // Only the button's enable flag changes here; the number itself is stored on
                    // focus-out or auto-detection.
                    updateLoading(isFormEmpty(emailState.value.value, countryState.value.value, newValue))
                }
            }
            is FormEvent.AutoMobileDetection -> {
                viewModelScope.launch(dispatchers.io) {
                    mutex.withLock {
                        // The country is applied first, so the number is validated against the
                        // country from this event.
                        updateFieldMobileNumberCountry(action.country)
                        updateFieldMobileNumber(action.number)
                        updateLoading(isFormEmpty(emailState.value.value, countryState.value.value, mobileNumberState.value.value))
                    }
                }
            }
            is FormEvent.EmailFocusChanged -> {
                if(action.isFocused){
                    // Errors and the registered flag are hidden while the user edits;
                    // updateFieldEmail sets them again on focus-out.
                    emailState.value = emailState.value.copy(error = null, alreadyRegistered = false)
                }else{
                    viewModelScope.launch(dispatchers.io) {
                        mutex.withLock {
                            updateFieldEmail(action.value)
                            updateLoading(isFormEmpty(action.value, countryState.value.value, mobileNumberState.value.value))
                        }
                    }
                    // This tracking call runs right away, without waiting for the launched
                    // validation.
                    regPage1Tracking.track(RequestDTO("Focus OUT","email", action.value))
                }
            }
            is FormEvent.MobileFocusChanged -> {
                if(action.isFocused){
                    mobileNumberState.value = mobileNumberState.value.copy(error = null)
                }else{
                    viewModelScope.launch(dispatchers.io) {
                        mutex.withLock {
                            updateFieldMobileNumber(action.value)
                            updateLoading(isFormEmpty(emailState.value.value, countryState.value.value, action.value))
                        }
                    }
                    regPage1Tracking.track(RequestDTO("Focus OUT","contact_mobile_number", action.value))
                }
            }
            is FormEvent.MobileCountryChanged -> {
                viewModelScope.launch(dispatchers.io) {
                    mutex.withLock {
                    // Passing null with validation off clears the number and its error, because a
                    // number typed for the old country may no longer fit.
                    updateFieldMobileNumber(null, false)
                    selectCountry(action.country)
                    updateLoading(isFormEmpty(emailState.value.value, action.country, mobileNumberState.value.value))
                    // The tracked value is the country name of the entry selectCountry just
                    // matched, or null when none matched.
                    regPage1Tracking.track(RequestDTO("Focus OUT","country_code", countriesState.value.value?.country))
                    }
                }

            }

            is FormEvent.Dismissed -> {
                logger.log(logTag, "Submit clicked")
                viewModelScope.launch(dispatchers.io) {

                    // Emitted before waiting on the mutex, so the button shows loading even while
                    // an earlier event still holds the lock.
                    loadingState.emit(true)
                    mutex.withLock {
                        // Retries the token only when the guard allowed reCAPTCHA and the first
                        // fetch left no token.
                        if(submitEnabledState.value && captchaTokenState.value == null) {
                            recaptchaTracking.track(RecaptchaTracking.TokenRequest(RecaptchaTrackingEvents.USER_CREATION_RETRY_TOKEN, RecaptchaAction.USER_CREATION.action, null))
                            fetchCaptchaToken()
                        }

                        // Stores the current field values in the holder before validation; submit
                        // sends whatever the holder then contains.
                        saveRegInputData()
                        val validateDeferred = if(isValid()) true else false
                        if (validateDeferred) {
                            submit()
                        } else {
                            // Invalid input ends here: an Empty effect goes out and loading is
                            // switched off, with field errors already set by isValid.
                            pushEvent(ProfileEffect.Empty)
                            setState(currentState.copy(submitButton = currentState.submitButton.copy(loading = false)))
                        }
                        regPage1Tracking.track(RequestDTO("Click","page1_4_submit_btn", "${deviceConstants.platformName}|${deviceConstants.appVersionName}"))
                        // Runs after either branch, so loading is cleared even when submit got
                        // neither Failure nor Success.
                        loadingState.emit(false)
                    }
                }
            }
            else -> {}
        }
    }

    init {
            // The four coroutines start independently; the country list, the token fetch and the
            // loading collector do not wait on one another.
            viewModelScope.launch(dispatchers.io) {
                submitEnabledState.value = guardRecaptcha.allowed(RecaptchaAction.USER_CREATION)
                if(submitEnabledState.value){
                    fetchCaptchaToken()
                }
            }
            viewModelScope.launch(dispatchers.io) {
                countryPhoneCodeRepository.fetch()
            }

            // Every emission of the store's list goes through CountriesCollector, so a later
            // refresh replaces the options again.
            viewModelScope.launch(dispatchers.io) {
                countryPhoneCodeRepository.getCountryPhoneCodes().collect(CountriesCollector())
            }

            viewModelScope.launch(dispatchers.main) {
                loadingState.collect(LoadingStateCollector())
            }
    }

    private inner class CountriesCollector: FlowCollector<List<CountryPhoneCode>> {
        override suspend fun emit(value: List<CountryPhoneCode>) {
            updateCountries(value)
        }
        suspend fun updateCountries(list: List<CountryPhoneCode>) {
            countriesState.value = countriesState.value.copy(options = list)
            // Each option shows name and dial code and carries the code as its value; an entry for
            // country C with code 44 becomes "C (+44)" with value "44".
            countryState.value = countryState.value.copy(options = list.map { SelectionOption(displayValue = "${it.country} (+${it.code})", value = it.code.toString()) })
            // Runs after the options are set, since the prefill looks its country up among them.
            prefillCountryFromDevice()
        }
    }

    private inner class LoadingStateCollector: FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            updateLoading(value)
        }

        /**
         * Sets the submit button's loading flag, unlike the outer updateLoading, which sets its
         * enable flag.
         */
        fun updateLoading(value: Boolean) {
            setState(
                currentState.copy(
                    submitButton = currentState.submitButton.copy(
                        loading = value
                    )
                )
            )
        }
    }


    /**
     * Sets the button's enable flag; every caller passes the result of isFormEmpty.
     */
    private fun updateLoading(enable: Boolean) {
        setState(currentState.copy(submitButton = currentState.submitButton.copy(enable = enable)))
    }

    /**
     * The server check for an existing account runs only when the mapped message is null or blank;
     * the returned error is that message or the already-registered text.
     */
    private suspend fun updateFieldEmail(value: String?): String? {
        val response = emailValidator.validate(IEmailValidator.EmailRequest(value))
        var error = EmailValidationMessages.emailErrorMessage(response.error)
        val alreadyRegistered = if(error.isNullOrBlank()){
            // The address counts as taken only when the service returns exactly this string; any
            // other reply leaves it free.
            registerProfile.validateSignupEmail(email = value.orEmpty()) == "email_address_already_registered"
        }else{
            false
        }
        if(error == null){
            error = if(alreadyRegistered){
                "This email ID is already registered."
            }else{
                null
            }
        }
        // Value, error and flag are written together, so the field never shows a new value with an
        // old error.
        emailState.value = emailState.value.copy(value = value, error = error, alreadyRegistered = alreadyRegistered)
        return error
    }

    /**
     * Example: "44" selects the option whose code is 44 and copies its maxLength to the number
     * field; a null value matches nothing, clears the selection and gives a max length of 10.
     */
    private fun updateFieldMobileNumberCountry(value: String?): String? {
        val error = validateCountryCode(value)
        val inputCountryCode = regInputDataState.value.mobileCountryCode
        // A given country always replaces the displayed value, so validation and the saved data
        // use the same country. A null one keeps a code saved in the holder at construction.
        if (value != null || inputCountryCode.isNullOrEmpty()) {
            countryState.value = countryState.value.copy(value = value, error = error)
        }
        val filterCountry =
            countriesState.value.options.find { value != null && it.code == value.toLong() }
        countriesState.value = countriesState.value.copy(value = filterCountry)
        mobileNumberState.value =
            mobileNumberState.value.copy(maxLength = filterCountry?.maxLength ?: 10)
        return error
    }

    /**
     * Unlike updateFieldMobileNumberCountry, this matches by country name and writes the matched
     * entry's code, or null, into countryState.
     */
    private fun selectCountry(country: String?): String? {
        val error = validateCountryCode(country)
        val filterCountry = countriesState.value.options.find { it.country == country }
        countriesState.value = countriesState.value.copy(value = filterCountry)
        countryState.value = countryState.value.copy(
            value = countriesState.value.value?.code?.toString(),
            error = error
        )
        mobileNumberState.value =
            mobileNumberState.value.copy(maxLength = filterCountry?.maxLength ?: 10)
        return error
    }

    private suspend fun updateFieldMobileNumber(value: String?, validation: Boolean = true): String? {
        // Validation is skipped only when it is switched off and the value is null, which gives a
        // null error.
        val error = if(validation || value != null) {
            // The validator uses the selected entry's code, so the country must be set before the
            // number is checked.
            val country = countriesState.value.value
            val response =
                phoneNumberValidator.validate(
                    IPhoneNumberValidator.PhoneRequest(
                        value,
                        country?.code
                    )
                )
            PhoneNumberValidationMessages.phoneNumberErrorMessage(response.error)
        }else{
            null
        }
        mobileNumberState.value = mobileNumberState.value.copy(value = value, error = error)
        logger.log(logTag, "validateFieldMobileNumber done")
        return error
    }

    // True when email, country code and mobile number are all filled in
    private fun isFormEmpty(email: String?, code: String?, mobile: String?): Boolean {
        return !(email.isNullOrBlank() || code.isNullOrBlank() || mobile.isNullOrBlank())
    }

    private suspend fun isValid(): Boolean {
        // Every field is validated, so all of their errors get shown
        var isEmailValid = updateFieldEmail(emailState.value.value).isNullOrBlank()
        // The infix and evaluates both operands, unlike &&, so the country and number updates run
        // even after the email fails.
        isEmailValid = isEmailValid and updateFieldMobileNumberCountry(countryState.value.value).isNullOrBlank()
        isEmailValid = isEmailValid and updateFieldMobileNumber(mobileNumberState.value.value).isNullOrBlank()
        return isEmailValid
    }

    /**
     * Called each time the country list arrives, because options may not exist yet when a saved
     * code is first shown.
     */
    private suspend fun prefillCountryFromDevice() {
        // A country code is already set: select it in the picker and revalidate it
        if(countryState.value.value != null) {
          // A saved code that no option matches turns the displayed value into null before
          // revalidation.
          val filterCountry = countriesState.value.options.find { it.code == countryState.value.value?.toLong() }
          countriesState.value = countriesState.value.copy(value = filterCountry)
          countryState.value = countryState.value.copy(value = countriesState.value.value?.code?.toString())
          updateFieldMobileNumberCountry(countryState.value.value)
          return
        }
        // Otherwise auto-fill from the device's country
        val deviceCountry = deviceCountryDetector.invoke().countryName
        if (deviceCountry != null) {
            val filterCountry = countriesState.value.options.firstOrNull { entry ->
                entry.country.equals(deviceCountry, ignoreCase = true)
            }
            countriesState.value = countriesState.value.copy(value = filterCountry)
            countryState.value = countryState.value.copy(value = countriesState.value.value?.code?.toString())
        }
    }

    /**
     * Copies the held data rather than building new data, so fields this page does not own keep
     * their values.
     */
    private fun saveRegInputData() {
        val inputData = regInputDataHolder.regInputData
        regInputDataHolder.regInputData =  inputData.copy(
            emailId = emailState.value.value,
            mobileCountryCode = countriesState.value.value?.code?.toString(),
            mobileCountry = countriesState.value.value?.country,
            mobileNumber = mobileNumberState.value.value
        ).apply {
            logger.log(logTag, this)
        }
    }

    /**
     * Stores the email verification token in metadata; GOOGLE and APPLE signups keep theirs
     * untouched, and nothing is written when metadata is null.
     */
    private fun saveSignupEmail(token: String?) {
        if (regInputDataHolder.metaData?.signupType == SignupType.GOOGLE) {
            return
        }
        if (regInputDataHolder.metaData?.signupType == SignupType.APPLE) {
            return
        }
        regInputDataHolder.metaData?.let {
            regInputDataHolder.metaData = it.copy(registeredSignUpEmail = token)
        }

    }

    /**
     * Does nothing when metadata is null, so the token then only lives in captchaTokenState.
     */
    private suspend fun saveCaptchaToken(token: String?) {
        regInputDataHolder.metaData?.let {
            regInputDataHolder.metaData = it.copy(userCaptchaToken = token)
        }
    }

    private suspend fun submit() {
        regPage1Tracking.track(RequestDTO("Submitted","Create Account", "${deviceConstants.platformName}|${deviceConstants.appVersionName}"))
        // A null token and an empty one both count as missing for tracking; the request is still
        // sent.
        val isCaptchaTokenNull = regInputDataHolder.metaData?.userCaptchaToken.isNullOrEmpty()
        if(isCaptchaTokenNull){
            recaptchaTracking.track(RecaptchaTracking.TokenRequest(RecaptchaTrackingEvents.USER_CREATION_TOKEN_NOT_EXIST, RecaptchaAction.USER_CREATION.action, null))
        }else{
            recaptchaTracking.track(RecaptchaTracking.TokenRequest(RecaptchaTrackingEvents.USER_CREATION_TOKEN_EXIST, RecaptchaAction.USER_CREATION.action, null))
        }
        // The request reads the holder directly, so it carries the values saveRegInputData wrote
        // and the token saveCaptchaToken stored.
        val response = registerProfile.register(request = RegisterProfile.Request(regInputData = regInputDataHolder.regInputData, metaData = regInputDataHolder.metaData))
        when(response){
            is RegisterProfile.Failure -> {
                pushEvent(ProfileEffect.Message(response.message))
                setState(currentState.copy(submitButton = currentState.submitButton.copy(loading = false)))
            }
            is RegisterProfile.Success -> {
                // Credentials are stored before the ProfileCreated effect is pushed: page 2's
                // experiment check reads the member id as the effect arrives.
                authCredentialRepo.setAccessToken(response.token)
                authCredentialRepo.setMemberId(response.memberId)
                // The access token is also passed as a "reg_logger" cookie for the page loaded
                // from the returned URL.
                pushEvent(ProfileEffect.ProfileCreated(url = response.url, cookies = mapOf("reg_logger" to response.token)))
                // complete is set only here, so it marks an account that was created.
                setState(currentState.copy(submitButton = currentState.submitButton.copy(loading = false, complete = true)))
                regPage1Tracking.track(RequestDTO(eventName = "user_created", fieldName = "user_created", fieldValue = response.memberId, memberlogin = response.memberId))

            }
            else -> {}
        }


    }

    /**
     * Called from init and from the submit retry; both run on dispatchers.io, and only the submit
     * retry holds the mutex.
     */
    private suspend fun fetchCaptchaToken(){
        captchaTokenState.value = recaptchaTokenHelper.getToken(RecaptchaAction.USER_CREATION.action)
        saveCaptchaToken(captchaTokenState.value)
    }

}
