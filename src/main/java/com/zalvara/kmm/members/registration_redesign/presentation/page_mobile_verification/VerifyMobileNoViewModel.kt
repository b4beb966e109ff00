/*
 * Runs the registration screen that verifies a mobile number by one-time password (OTP). It loads
 * the country phone codes and builds the form. It checks the typed number and sends it to request
 * an OTP, then verifies or resends that OTP. User actions arrive through add, which copies the
 * ViewState.Content snapshot held in uiState and publishes it via updateState; one-off navigation
 * and messages go out as Effects through pushEvent. Network calls run in viewModelScope on the io
 * dispatcher, and each ApiSuccess, ApiError or ApiException result becomes widget changes,
 * tracking events and Effects. The chosen country, the typed number and the server's regFlowKey
 * are written back to the shared RegInputDataHolder, where later registration steps read them.
 */
package com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification

import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.IRegLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toRelationIs
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator.PhoneRequest
import com.zalvara.kmm.members.registration.domain.usecase.reg_page1_tracking.SignUpWithMobileTrackingEvents
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.enable
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesTextWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.removeValidation
import com.zalvara.kmm.members.registration.presentation.models.widgets.visible
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.Action
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.Effect
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.MobileVerificationTextFields
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.ViewState
import app.members.countryphone.CountryPhoneCodeStore
import country.DeviceCountryDetector
import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import app.registration.validation.PhoneNumberValidationMessages.phoneNumberErrorMessage as messageForMobileNumberError
import com.zalvara.AppServerError
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.core.mvi.BaseViewModel
import network.ApiError
import network.ApiException
import network.ApiSuccess
import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.SubmitMobileNoNetworkResponse
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.VerifyOTPNetworkResponse
import app.registration.otp.RegisterWithMobileNoApi
import app.phonecode.CountryPhoneCode
import registration.RegInputDataHolder
import app.registration.tracking.RegPage1Reporter
import app.widgets.validation.nextVersion

/**
 * The base starts from ViewState.Initial, while uiState holds an empty Content from
 * buildEmptyState until the loading coroutine in init replaces it with a fully built form.
 */
class VerifyMobileNoViewModel @javax.inject.Inject constructor(
    private val registerPhoneNoApi: RegisterWithMobileNoApi,
    private val countryPhoneCodeRepository: CountryPhoneCodeStore,
    private val regInputDataHolder: RegInputDataHolder,
    private val regPage1Tracking: RegPage1Reporter,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val deviceCountryDetector: DeviceCountryDetector,
    private val labelProvider: IRegLabelProvider,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : BaseViewModel<ViewState, Effect, Action>(
    ViewState.Initial,
    appCoroutineDispatchers
), IVerifyMobileNoViewModel {

    /**
     * Holds the timer coroutine started after a successful submit, which later emits
     * ShowResendOtp; resetMobileEntry cancels and clears it so the effect does not fire once the
     * user is back to editing the number.
     */
    private var delayJob: Job? = null
    /**
     * Stays empty until the fetch in init completes, so until then findSelectedCountry returns
     * null and SubmitMobile reports a missing country code.
     */
    private val countryCodes = MutableStateFlow<List<CountryPhoneCode>>(emptyList())
    /**
     * Set only after the server reports the OTP as sent, recording which country and number that
     * send used.
     */
    private val lastSubmittedPhoneNumber = MutableStateFlow<LastSuccessfulSubmittedPhoneNumber?>(null)

    /**
     * Local mirror of the last published state; every handler copies from it, so it must change
     * only through updateState to stay equal to what setState published.
     */
    private val uiState = MutableStateFlow(buildEmptyState())

    /**
     * Logs the page load at once, then loads codes off the main thread: fetch() runs first so the
     * synchronous read that follows returns the refreshed list.
     */
    init {
        trackEvent(SignUpWithMobileTrackingEvents.SIGNUP_WITH_MOBILE_PAGE_LOAD)
        viewModelScope.launch(appCoroutineDispatchers.io) {
            countryPhoneCodeRepository.fetch()
            val data = countryPhoneCodeRepository.getCountryPhoneCodesSync()
            countryCodes.value = data
            updateState(buildState(data))
            pushEvent(Effect.NavigateBack)
        }
    }

    private fun findDefaultCountry(countryCodes: List<CountryPhoneCode>): CountryPhoneCode? {
        // The device's country name is matched against each entry's country field. With no match
        // there is no default, and buildState uses a placeholder and a 10-digit limit.
        val deviceCountryCode = deviceCountryDetector()
        // Exact, case-sensitive comparison, unlike findSelectedCountry, which lowercases both
        // sides.
        return countryCodes.firstOrNull { it.country == deviceCountryCode.countryName }
    }

    private fun mapToSelectionOptions(countryCodes: List<CountryPhoneCode>): List<Selection> {
        return countryCodes.map { toSelectionOption(it) }
    }

    /**
     * For a country "Kenya" with code 254 the option shows "Kenya (+254)" and carries the value
     * "254"; findSelectedCountry parses this display text back, so both must keep the same format.
     */
    private fun toSelectionOption(countryCode: CountryPhoneCode): Selection {
        return Selection(
            displayValue = "${countryCode.country} (+${countryCode.code})",
            value = countryCode.code.toString()
        )
    }

    /**
     * Starts the widget at version 1 with all options and validation cleared; later selections
     * raise the version through nextVersion.
     */
    private fun buildCountrySelection(
        options: List<Selection>,
        defaultSelection: Selection,
        dialogTitle: String?
    ): SelectionWidgetData<Selection> {
        return SelectionWidgetData(
            options = options,
            isEnabled = true,
            isVisible = true,
            validationError = null,
            value = defaultSelection,
            version = 1
        )
    }

    /**
     * Builds the fresh form, used at start-up and again after Dismiss and after a verified OTP to
     * reset the screen. Labels are resolved per gender and profile relation. The mobile field's
     * maxLength follows the default country or falls back to 10. Both submit buttons start
     * disabled until input arrives, and the resend button starts hidden.
     */
    private fun buildState(countryCodes: List<CountryPhoneCode>): ViewState.Content {
        val defaultCountry = findDefaultCountry(countryCodes)
        val countryCodeLabel = getLabel(IRegLabelProvider.Label.CountryCode)
        val mobileLabel = getLabel(IRegLabelProvider.Label.Mobile)
        val submitMobileButtonLabel = getLabel(IRegLabelProvider.Label.SubmitMobileNumberForVerification)
        val resendOtpButtonLabel = getLabel(IRegLabelProvider.Label.ResendOtpForVerification)
        val submitOtpButtonLabel = getLabel(IRegLabelProvider.Label.SubmitOtpForVerification)

        val countrySelection = buildCountrySelection(
            options = mapToSelectionOptions(countryCodes),
            defaultSelection = defaultCountry?.let { toSelectionOption(it) } ?: Selection.createPlaceholder(),
            dialogTitle = countryCodeLabel
        )

        return ViewState.Content(
            countryCodeOption = countrySelection.copy(isEnabled = true),

            mobile = TextInputWidgetData(
                isVisible = true,
                isEnabled = true,
                validationError = null,
                value = "",
                label = mobileLabel,
                maxLength = defaultCountry?.maxLength ?: 10L,
                version = 1
            ),

            otp = TextInputWidgetData(
                isVisible = true,
                isEnabled = true,
                validationError = null,
                value = "",
                label = "",
                version = 1
            ),

            submitMobileButton = ButtonWidgetData.create(
                isEnabled = false,
                label = submitMobileButtonLabel
            ),

            resendOtpButton = ButtonWidgetData.create(
                isVisible = false,
                isEnabled = false,
                label = resendOtpButtonLabel
            ),

            submitOtpButton = ButtonWidgetData.create(
                isEnabled = false,
                label = submitOtpButtonLabel
            ),

            otpLimitExceededMessage = null,
            otpResent = false
        )
    }

    /**
     * Uses the widgets' factory defaults and serves only as the value of uiState before the
     * country codes load.
     */
    private fun buildEmptyState(): ViewState.Content {
        return ViewState.Content(
            countryCodeOption = SelectionWidgetData.emptyWithSelection(),

            mobile = TextInputWidgetData.create(),

            otp = TextInputWidgetData.create(),

            submitMobileButton = ButtonWidgetData.create(),

            resendOtpButton = ButtonWidgetData.create(),

            submitOtpButton = ButtonWidgetData.create()
        )
    }

    /**
     * Takes the text before the first "(" of the selected display value, trimmed and lowercased,
     * and matches it against each country name; "Kenya (+254)" becomes "kenya". Returns null for a
     * placeholder, before the codes load, or when no name matches; if names repeat, the first
     * entry wins.
     */
    private fun findSelectedCountry(): CountryPhoneCode? {
        val lookupCountryName = uiState.value.countryCodeOption.value.displayValue
            .split("(")
            .first()
            .trim()
            .lowercase()
        return countryCodes.value.firstOrNull { it.country.lowercase() == lookupCountryName }
    }

    /**
     * Gender falls back to MALE when the registration data has none; a missing profileFor is
     * passed to the provider as a null relation.
     */
    private fun getLabel(label: IRegLabelProvider.Label): String {
        val gender = regInputDataHolder.regInputData.gender?.toGenderEnum() ?: GenderEnum.MALE
        val profileFor = regInputDataHolder.regInputData.profileFor
        return labelProvider.resolveLabel(
            label,
            gender,
            profileFor?.toRelationIs()
        )
    }

    /**
     * Returns the screen to number entry: it clears the OTP field, disables both OTP buttons and
     * resets the sent flags, but keeps the typed number and the selected country. EditMobileNumber
     * and Back both use it.
     */
    private fun resetMobileEntry() {

        val state = uiState.value

        val otp = state.otp.copy(
            validationError = null,
            value = ""
        ).markChangesTextWidget()
        val submitOtpButton = state.submitOtpButton.copy(
            isEnabled = false
        ).markChangesButtonWidget()

        updateState(
            state.copy(
                otp = otp,
                resendOtpButton = state.resendOtpButton.copy(
                    isEnabled = false
                ).markChangesButtonWidget(),
                submitOtpButton = submitOtpButton,
                otpSent = false,
                otpResent = false
            ).markStateChanges()
        )

        pushEvent(Effect.ShowMobileEdit)

        // Stops any pending ShowResendOtp timer from the last submit.
        delayJob?.cancel()
        delayJob = null
        pushEvent(Effect.NavigateBack)
    }

    /**
     * Copies the selected country and the number into the shared registration data. It does
     * nothing while the number is empty, so clearing the field leaves earlier saved data in place.
     */
    private fun saveRegInputData() {

        if (uiState.value.mobile.value.isEmpty()) return

        // If the country cannot be resolved, the code and country are saved as null while the
        // number is still stored.
        val selectedCountry = findSelectedCountry()

        regInputDataHolder.setRegInputData(
            regInputDataHolder.regInputData.copy(
                mobileCountryCode = selectedCountry?.code?.toString(),
                mobileCountry = selectedCountry?.country,
                mobileNumber = uiState.value.mobile.value
            )
        )
    }

    /**
     * Touches the widget only when it carries an error, leaving an error-free widget untouched;
     * typing into a field therefore drops its old error.
     */
    private fun clearValidationError(
        textInput: TextInputWidgetData,
    ): TextInputWidgetData {
        return if (textInput.validationError.isNullOrEmpty()) {
            textInput
        } else {
            textInput.removeValidation().markChangesTextWidget()
        }
    }

    /**
     * Disables resend, shows its loader and clears any limit message before the call. It then maps
     * the result: on success the OTP entry is reset, on a server error the limit message is shown,
     * and on an exception resend is offered again.
     */
    private suspend fun resendOtpRequest(
        country: String,
        countryCode: String,
        mobileNumber: String
    ) {
        val state = uiState.value
        updateState(
            state.copy(
                resendOtpButton = state.resendOtpButton.copy(isEnabled = false).markChangesButtonWidget(),
                loadingResendOtp = true,
                otpSent = false,
                otpLimitExceededMessage = null,
                otpResent = false
            ).markStateChanges()
        )

        // The flow key comes from the holder's metadata; when that is absent an empty string is
        // sent.
        val result = registerPhoneNoApi.sendOtp(
            country,
            countryCode,
            mobileNumber,
            regInputDataHolder.metaData?.regFlowKey.orEmpty()
        )

        // A fresh code makes any partly typed OTP stale, so the field is cleared and its submit
        // button disabled before the OTP screen is shown again.
        if (result is ApiSuccess<*>) {
            val current = uiState.value
            val otp = current.otp.copy(validationError = null, value = "").markChangesTextWidget()
            val submitOtpButton = current.submitOtpButton.copy(isEnabled = false).markChangesButtonWidget()
            updateState(
                current.copy(
                    otp = otp,
                    resendOtpButton = current.resendOtpButton.copy(isEnabled = false).markChangesButtonWidget(),
                    submitOtpButton = submitOtpButton,
                    loadingResendOtp = false,
                    otpSent = true,
                    otpResent = true
                ).markStateChanges()
            )
            pushEvent(Effect.ShowSubmitOtpScreen(mobileNumber, 30000L))
            trackEvent(SignUpWithMobileTrackingEvents.OTP_RESENT_API, "success")
        } else if (result is ApiError<*>) {
            // Only server errors of type AppServerError change the state or are tracked in this
            // branch.
            val error = result.error as? AppServerError
            if (error != null) {
                val current = uiState.value
                // Resend-limit shortcodes get a "Cannot Resend OTP. " prefix, so a server message
                // "Try later" is shown as "Cannot Resend OTP. Try later"; other shortcodes show
                // the server message unchanged.
                val message = if (error.error.messageShortcode != "otp_resend_limit_exceeded" &&
                    error.error.messageShortcode != "reg_otp_resend_limit_exceeded"
                ) {
                    error.error.message
                } else {
                    "Cannot Resend OTP. ${error.error.message}"
                }
                // The resend button is hidden as well as disabled, so only Retry brings it back.
                updateState(
                    current.copy(
                        resendOtpButton = current.resendOtpButton.copy(
                            isVisible = false,
                            isEnabled = false
                        ).markChangesButtonWidget(),
                        loadingResendOtp = false,
                        otpSent = false,
                        otpLimitExceededMessage = message,
                        otpResent = false
                    ).markStateChanges()
                )
                trackEvent(SignUpWithMobileTrackingEvents.OTP_RESENT_API, error.error.messageShortcode.toString())
            }
        } else if (result is ApiException<*>) {
            val current = uiState.value
            updateState(
                current.copy(
                    resendOtpButton = current.resendOtpButton.copy(isEnabled = true).markChangesButtonWidget(),
                    loadingResendOtp = false
                ).markStateChanges()
            )
            pushEvent(Effect.Error("Something went wrong. Please try again!"))
        }
    }

    // Publishes the state to the base view model and keeps the local copy in sync
    private fun updateState(newState: ViewState.Content) {
        setState(newState)
        // Handlers read uiState right after calling updateState, as SelectCountry does, so this
        // assignment must happen here and not later.
        uiState.value = newState
    }

    private fun updateTextField(
        state: ViewState.Content,
        key: MobileVerificationTextFields,
        value: String
    ): ViewState.Content {
        return when (key) {
            // The number has no length check here; the widget's maxLength bounds it, and real
            // validation happens on SubmitMobile.
            MobileVerificationTextFields.Mobile -> state.copy(
                mobile = clearValidationError(
                    state.mobile.copy(value = value)
                )
            )

            // Edits apply only while the new OTP value is at most four
            // characters long. Otherwise the state comes back unchanged.
            MobileVerificationTextFields.Otp -> if (value.length <= 4) {
                state.copy(
                    otp = clearValidationError(
                        state.otp.copy(value = value)
                    )
                )
            } else {
                state
            }
        }
    }


    /**
     * Receives every UI action. Text, selection, Retry, EditMobileNumber, Back, Dismiss and Track
     * are handled synchronously on the caller's thread. SubmitMobile, ResendOtp and SubmitOtp
     * start io coroutines for the network calls.
     */
    override fun add(action: Action) {
        when (action) {
            is Action.TextInput -> {
                val state = uiState.value
                val newState = when (action.field) {

                    MobileVerificationTextFields.Mobile -> {
                        // The button enables as soon as any text exists and disables when the
                        // field is emptied.
                        updateTextField(
                            state,
                            MobileVerificationTextFields.Mobile,
                            action.inputText
                        ).markStateChanges().copy(
                            submitMobileButton = state.submitMobileButton.copy(
                                isEnabled = action.inputText.isNotEmpty()
                            ).markChangesButtonWidget()
                        )
                    }

                    MobileVerificationTextFields.Otp -> {
                        // The button follows the incoming text, not the stored value. If "123" is
                        // stored and "12345" arrives, updateTextField keeps "123" and the button
                        // is disabled, because the new text does not have exactly four characters.
                        updateTextField(
                            state,
                            MobileVerificationTextFields.Otp,
                            action.inputText
                        ).markStateChanges().copy(
                            submitOtpButton = state.submitOtpButton.copy(
                                isEnabled = action.inputText.length == 4
                            ).markChangesButtonWidget()
                        )
                    }
                }
                updateState(newState.markStateChanges())
                // Saving on every keystroke keeps the shared registration data in step with the
                // field.
                saveRegInputData()
            }

            is Action.SelectCountry -> {
                // Runs in two passes: the first publishes the new selection so
                // findSelectedCountry, which reads uiState, sees it. The second clears the number
                // and applies that country's maxLength, or 10 if the country cannot be resolved.
                trackEvent(SignUpWithMobileTrackingEvents.SELECTED_COUNTRY_MANUAL)
                val state = uiState.value
                val selection = state.countryCodeOption.copy(value = action.value)
                updateState(
                    state.copy(
                        countryCodeOption = selection.copy(version = nextVersion(selection))
                    ).markStateChanges()
                )

                val selectedCountry = findSelectedCountry()

                val updatedState = uiState.value
                val mobile = updatedState.mobile.copy(
                    value = "",
                    maxLength = selectedCountry?.maxLength ?: 10L
                ).markChangesTextWidget()
                // The selection is applied again with another version bump, so it is republished
                // alongside the cleared number.
                val updatedSelection = updatedState.countryCodeOption.copy(value = action.value)
                updateState(
                    updatedState.copy(
                        countryCodeOption = updatedSelection.copy(version = nextVersion(updatedSelection)),
                        mobile = mobile
                    ).markStateChanges()
                )

                saveRegInputData()
            }

            is Action.SelectCountryFromAutoSelection -> {
                trackEvent(SignUpWithMobileTrackingEvents.SELECTED_COUNTRY_FROM_AUTO_SELECTION)

                val state = uiState.value
                // first throws NoSuchElementException if no option has this value; because it
                // matches on the code string, countries sharing a code resolve to the first
                // listed.
                val selectedCountry = state.countryCodeOption.options.first { it.value == action.value }

                // Maps the option back to its phone code by rebuilding each display string and
                // comparing texts.
                val selectedPhoneCode = countryCodes.value.firstOrNull {
                    toSelectionOption(it).displayValue == selectedCountry.displayValue
                }

                val mobile = state.mobile.copy(
                    value = "",
                    maxLength = selectedPhoneCode?.maxLength ?: 10L
                ).markChangesTextWidget()
                val selection = state.countryCodeOption.copy(value = selectedCountry)
                updateState(
                    state.copy(
                        countryCodeOption = selection.copy(version = nextVersion(selection)),
                        mobile = mobile
                    ).markStateChanges()
                )

                saveRegInputData()
            }

            Action.SubmitMobile -> {
                // With no resolvable country, the handler puts a validation error on the selector
                // and returns before calling the validator or the network.
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    val selectedCountry = findSelectedCountry()
                    if (selectedCountry == null) {
                        val state = uiState.value
                        updateState(
                            state.copy(
                                countryCodeOption = state.countryCodeOption.copy(
                                    validationError = "Please select a country code. "
                                )
                            )
                        )
                        return@launch
                    }
                    trackEvent(SignUpWithMobileTrackingEvents.MOBILE_CONFIRMATION_CTA_CLICK, "initiated")

                    val mobileNo = uiState.value.mobile.value
                    // The validator receives the raw number and the numeric code. Any error is
                    // shown on the mobile field and tracked through its message, and no OTP is
                    // requested.
                    val mobileValidatorResponse = phoneNumberValidator.validate(
                        PhoneRequest(
                            mobileNo,
                            selectedCountry.code
                        )
                    )

                    if (mobileValidatorResponse.error != null) {
                        trackEvent(
                            SignUpWithMobileTrackingEvents.MOBILE_CONFIRMATION_CTA_CLICK,
                            messageForMobileNumberError(mobileValidatorResponse.error).toString()
                        )
                        val state = uiState.value
                        val data = state.mobile.copy(
                            validationError = messageForMobileNumberError(mobileValidatorResponse.error)
                        ).markChangesTextWidget()
                        updateState(
                            state.copy(
                                mobile = data
                            ).markStateChanges()
                        )
                    } else {
                        submitPhoneNoForValidation(
                            selectedCountry.country,
                            selectedCountry.code,
                            mobileNo
                        )
                    }
                }
            }

            // Brings the resend button back after a limit error hid it.
            Action.Retry -> {
                val state = uiState.value
                updateState(
                    state.copy(
                        resendOtpButton = state.resendOtpButton
                            .visible()
                            .enable()
                            .markChangesButtonWidget()
                    )
                )
            }

            Action.ResendOtp -> {
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    // requireNotNull and require throw IllegalArgumentException inside the
                    // coroutine when the country cannot be resolved or the number is empty, so
                    // resendOtpRequest never runs with missing input.
                    val selectedCountry = requireNotNull(findSelectedCountry())
                    val mobileNo = uiState.value.mobile.value
                    require(mobileNo.isNotEmpty())
                    resendOtpRequest(
                        country = selectedCountry.country,
                        countryCode = selectedCountry.code.toString(),
                        mobileNumber = mobileNo
                    )
                }
            }

            Action.SubmitOtp -> {
                viewModelScope.launch(appCoroutineDispatchers.io) {
                    // verifyOtp launches its own io coroutine, so this outer launch only starts it
                    // and returns.
                    verifyOtp(uiState.value.otp.value)
                }
            }

            Action.EditMobileNumber -> {
                trackEvent(SignUpWithMobileTrackingEvents.EDIT_MOBILE_NUMBER_CLICKED)

                resetMobileEntry()
            }

            // The data is saved before the form reset, because the reset empties the number and
            // saveRegInputData skips empty numbers.
            Action.Dismiss -> {

                saveRegInputData()

                trackEvent(SignUpWithMobileTrackingEvents.VERIFY_LATER)

                updateState(buildState(countryCodes.value).markStateChanges())

                pushEvent(Effect.NavigateToHome)
            }

            // Back reuses the edit reset, so the typed number and country survive.
            Action.Back -> {
                trackEvent(SignUpWithMobileTrackingEvents.BACK_FROM_REG_1)
                resetMobileEntry()
            }

            is Action.Track -> trackEvent(action.eventName, action.fieldName)

            Action.Start -> Unit
        }

    }

    /**
     * Requires a flow key in the metadata and throws before any loading state is shown when it is
     * missing. After that it shows loading and pushes OtpVerificationStarted, and every result
     * branch pushes OtpVerificationFinished so the caller can end its progress indicator.
     */
    private fun verifyOtp(otp: String) {
        viewModelScope.launch(appCoroutineDispatchers.io) {

            trackEvent(SignUpWithMobileTrackingEvents.VERIFY_OTP, "initiated")

            val regFlowKey = requireNotNull(regInputDataHolder.metaData?.regFlowKey)

            updateState(
                uiState.value.copy(loadingSubmitOtp = true).markStateChanges()
            )

            pushEvent(Effect.OtpVerificationStarted)

            val result = registerPhoneNoApi.verifyOtp(otp, regFlowKey)

            if (result is ApiSuccess<VerifyOTPNetworkResponse>) {
                // On success the holder's flow key is replaced by the id the server returns, while
                // the pushed effect carries the local regFlowKey read before the call. The form is
                // then rebuilt empty.
                if (result.data.data.verified) {

                    pushEvent(Effect.OtpVerificationFinished)

                    saveRegInputData()

                    val metaData = requireNotNull(regInputDataHolder.metaData)
                    regInputDataHolder.metaData = metaData.copy(
                        regFlowKey = result.data.data.id
                    )

                    pushEvent(Effect.MobileNoVerifiedSuccessfully(regFlowKey))

                    updateState(buildState(countryCodes.value).markStateChanges())

                    trackEvent(SignUpWithMobileTrackingEvents.VERIFY_OTP, "success")

                } else {
                    // The call succeeded but the code did not match, so only an inline error is
                    // shown and the loader is stopped.
                    val state = uiState.value
                    updateState(
                        state.copy(
                            otp = state.otp.copy(
                                validationError = "Incorrect OTP Entered. Please enter correct OTP.",
                            ).markChangesTextWidget(),
                            loadingSubmitOtp = false
                        ).markStateChanges()
                    )

                    pushEvent(Effect.OtpVerificationFinished)

                    trackEvent(SignUpWithMobileTrackingEvents.VERIFY_OTP, "incorrect_otp")
                }
            } else if (result is ApiError<*>) {
                val error = result.error as? AppServerError
                pushEvent(Effect.OtpVerificationFinished)
                // For the three limit shortcodes the inline error uses the result message, or a
                // generic text when that is null, while otpLimitExceededMessage holds the server's
                // own message.
                if (error != null && (error.error.messageShortcode == "otp_resend_limit_exceeded" ||
                        error.error.messageShortcode == "otp_failure_exceeded" ||
                        error.error.messageShortcode == "reg_otp_resend_limit_exceeded")
                ) {
                    val state = uiState.value
                    val message = result.message
                    updateState(
                        state.copy(
                            otp = state.otp.copy(
                                validationError = message ?: "Something went wrong. Please try again!",
                            ).markChangesTextWidget(),
                            loadingSubmitOtp = false,
                            otpLimitExceededMessage = error.error.message
                        ).markStateChanges()
                    )

                    trackEvent(SignUpWithMobileTrackingEvents.VERIFY_OTP, error.error.messageShortcode.toString())

                } else {
                    val state = uiState.value

                    // invalid_otp maps to a fixed text and other errors use the result message;
                    // that same value fills otpLimitExceededMessage, which is null when the result
                    // carries no message.
                    val message = if (error?.error?.messageShortcode == "invalid_otp") {
                        "Incorrect OTP Entered. Please enter correct OTP."
                    } else {
                        result.message
                    }

                    updateState(
                        state.copy(
                            otp = state.otp.copy(
                                validationError = message ?: "Something went wrong. Please try again!"
                            ).markChangesTextWidget(),
                            loadingSubmitOtp = false,
                            otpLimitExceededMessage = message,
                        ).markStateChanges()
                    )
                    trackEvent(SignUpWithMobileTrackingEvents.VERIFY_OTP, "incorrect_otp")
                }
            } else if (result is ApiException<*>) {
                // On a transport failure the loader is stopped and a generic error effect follows.
                updateState(
                    uiState.value.copy(loadingSubmitOtp = false).markStateChanges()
                )
                pushEvent(Effect.OtpVerificationFinished)
                pushEvent(Effect.Error("Something went wrong. Please try again!"))
            }
        }
    }

    /**
     * Called only after local validation passed, which is what the "success" tracking records. It
     * disables the button and shows loading, sends the OTP request, restores the button, then
     * branches on the result.
     */
    private suspend fun submitPhoneNoForValidation(
        country: String,
        countryCode: Long,
        mobileNumber: String
    ) {
        trackEvent(SignUpWithMobileTrackingEvents.MOBILE_CONFIRMATION_CTA_CLICK, "success")

        val initialState = uiState.value
        val submitMobileButton = initialState.submitMobileButton.copy(
            isEnabled = false,
            validationError = null
        ).markChangesButtonWidget()
        updateState(
            initialState.copy(
                mobile = initialState.mobile.copy(validationError = null).markChangesTextWidget(),
                submitMobileButton = submitMobileButton,
                loadingSubmitMobileNo = true,
                otpLimitExceededMessage = null
            ).markStateChanges()
        )

        val result = registerPhoneNoApi.sendOtp(
            country,
            countryCode.toString(),
            mobileNumber,
            regInputDataHolder.metaData?.regFlowKey.orEmpty()
        )

        val state = uiState.value
        // This restore runs before any branch, so every outcome starts with loading off and the
        // button re-enabled from the pre-call snapshot.
        updateState(
            state.copy(
                submitMobileButton = initialState.submitMobileButton.copy(isEnabled = true).markChangesButtonWidget(),
                loadingSubmitMobileNo = false,
                otpSent = false
            ).markStateChanges()
        )

        if (result is ApiSuccess<SubmitMobileNoNetworkResponse>) {
            // The server can answer successfully but report that nothing was sent; that case ends
            // in an error effect carrying the server message or a generic one.
            if (result.data.data.isSent) {

                lastSubmittedPhoneNumber.value = LastSuccessfulSubmittedPhoneNumber(
                    country = country,
                    countryCode = countryCode,
                    mobileNumber = mobileNumber
                )

                // The server's id becomes the new flow key only when metadata already exists;
                // otherwise the key stays unset.
                regInputDataHolder.metaData?.let { metaData ->
                    regInputDataHolder.metaData = metaData.copy(
                        regFlowKey = result.data.data.id
                    )
                }

                // Copies the snapshot taken right after the call, so otpSent becomes true on top
                // of that state.
                updateState(
                    state.copy(
                        submitMobileButton = initialState.submitMobileButton.copy(
                            isVisible = true,
                            isEnabled = true
                        ).markChangesButtonWidget(),
                        loadingSubmitMobileNo = false,
                        otpSent = true
                    ).markStateChanges()
                )

                pushEvent(
                    Effect.ShowSubmitOtpScreen(
                        mobileNumber,
                        30000L
                    )
                )
                trackEvent(SignUpWithMobileTrackingEvents.SUBMIT_MOBILE_NUMBER_API, "success")

                // Runs on the scope's default dispatcher; delay counts milliseconds, so
                // ShowResendOtp is emitted five seconds after a successful send unless
                // resetMobileEntry cancels it.
                delayJob = viewModelScope.launch {
                    delay(5000L)
                    pushEvent(Effect.ShowResendOtp)
                }
            } else {
                trackEvent(SignUpWithMobileTrackingEvents.SUBMIT_MOBILE_NUMBER_API, "failed")
                pushEvent(Effect.Error(result.message ?: "Something went wrong. Please try again!"))
            }
        } else if (result is ApiError<*>) {
            val error = result.error as? AppServerError
            if (error != null) {
                // Same message rule as resend: limit shortcodes get the "Cannot Resend OTP. "
                // prefix. The mobile field shows the composed text, while the button's
                // validationError gets the raw server message.
                val message = if (error.error.messageShortcode != "otp_resend_limit_exceeded" &&
                    error.error.messageShortcode != "reg_otp_resend_limit_exceeded"
                ) {
                    error.error.message
                } else {
                    "Cannot Resend OTP. ${error.error.message}"
                }
                val current = uiState.value
                val button = current.submitMobileButton.copy(
                    isVisible = true,
                    isEnabled = true,
                    validationError = error.error.message
                ).markChangesButtonWidget()
                updateState(
                    current.copy(
                        mobile = current.mobile.copy(validationError = message).markChangesTextWidget(),
                        submitMobileButton = button,
                        loadingSubmitMobileNo = false
                    ).markStateChanges()
                )
                trackEvent(
                    SignUpWithMobileTrackingEvents.SUBMIT_MOBILE_NUMBER_API,
                    error.error.messageShortcode.toString()
                )
            }
        } else if (result is ApiException<*>) {
            // A transport failure only emits the generic error; the button was already re-enabled
            // above.
            pushEvent(Effect.Error("Something went wrong. Please try again!"))
        }

    }

    /**
     * Every event is tagged with the fixed screen name "sign_up_with_mobile_verification"; the
     * value defaults to an empty string when a caller passes none.
     */
    private fun trackEvent(
        events: SignUpWithMobileTrackingEvents,
        value: String = ""
    ) {
        regPage1Tracking.track(
            RegPage1Reporter.RequestDTO(
                events.value,
                value,
                "sign_up_with_mobile_verification"
            )
        )
    }

    internal companion object

    /**
     * Snapshot of the country, its numeric code and the number from the last submit the server
     * reported as sent.
     */
    internal data class LastSuccessfulSubmittedPhoneNumber(
        val country: String,
        val countryCode: Long,
        val mobileNumber: String,
    )
}
