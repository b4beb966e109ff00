/*
 * Drives the phone-number verification screen. Commands arrive through add, which launches
 * coroutines on the main dispatcher to build the widgets, send and verify one-time PINs, edit the
 * number and pick a country, and it answers the view through pushEvent. Screen content lives in
 * viewState, which updateViewState keeps in step with the base state, and each change starts from
 * the current ViewData and passes through markChangesViewData. The dial code, number and country
 * name are cached in fields that fall back to memberRepository while they are null. StartCommand
 * has to come first, because it records the verification case, the privacy selections and rogPage,
 * which most later paths branch on.
 */
package app.numberverification.state

import backpress.BackPressedHandler as IBackPressedHandler
import app.core.mvi.BaseViewModel
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider
import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider.Label
import com.zalvara.kmm.members.number_verification.presentation.tracking.NumberVerificationTrackingEvent
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.INumberVerificationViewModel.NumberVerificationCases
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking.RecaptchaTrackingEvents
import com.zalvara.kmm.members.registration.presentation.models.widgets.markChangesButtonWidget
import app.members.countryphone.CountryPhoneCodeStore as ICountryPhoneCodeRepository
import app.phonecode.CountryPhoneCode
import app.coroutines.AppCoroutineDispatchers2 as AppCoroutineDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tracking.malepa.NumberVerificationScreenEvent as MalePaEvent
import tracking.malepa.EventSource as MalePaSource
import tracking.malepa.TrackingEvent as MalePaTracker
import member.IMemberRepository
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiException2
import apiresult.ApiFailure
import apiresult.ApiLoading
import apiresult.ApiSuccess
import app.verification.repository.OtpVerificationRepository as IOtpVerificationRepository
import phonepreference.IUpdatePhonePreferenceSettings
import app.member.privacy.PrivacyPreferenceSource as IMalePreferenceRepository
import app.recaptcha.guard.RecaptchaGuard as IRecaptchaGuard
import app.recaptcha.token.RecaptchaTokenHelper as IRecaptchaTokenHelper
import recaptcha.tracking.RecaptchaTracking as IRecaptchaTracking
import app.mirelix.MireLixUseCase as IMireLixUsecase
import savedata.INumverVerificationUiCallbacks
import numberverification.tracking.NumberVerificationTracker as INumberVerificationTracker
import verification.InitialState
import app.widgets.validation.nextVersion
import app.account.AccountRepository

/**
 * Commands of type VerificationCommand come in through add, and answers go out as
 * VerificationEvent through pushEvent, starting from InitialState. The experiment bucket is read
 * only in checkRogStatus. phoneNumberValidator and accountRepository are used only through the
 * internal getters near the end.
 */
class NumberVerificationViewModel @javax.inject.Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val memberRepository: IMemberRepository,
    private val numberVerificationSaveData: INumverVerificationUiCallbacks,
    val numberVerificationLabelProvider: INumberVerificationLabelProvider,
    private val guardRecaptcha: IRecaptchaGuard,
    private val recaptchaTokenHelper: IRecaptchaTokenHelper,
    private val otpVerificationRepository: IOtpVerificationRepository,
    private val preferenceRepository: IMalePreferenceRepository,
    private val iUpdatePhonePreferenceSettings: IUpdatePhonePreferenceSettings,
    private val countryPhoneCodeRepository: ICountryPhoneCodeRepository,
    private val phoneNumberValidator: IPhoneNumberValidator,
    private val mireLixUsecaseV2: IMireLixUsecase,
    private val backPressedHandler: IBackPressedHandler,
    private val malePaTracker: MalePaTracker,
    private val recaptchaTracking: IRecaptchaTracking,
    private val tracker: INumberVerificationTracker,
    private val shouldShowNumberVerificationAfterAboutMeRogExperiment: ExperimentBucket,
    private val accountRepository: AccountRepository,
) : BaseViewModel<VersionedEvent, VerificationEvent, VerificationCommand>(
    InitialState,
    appCoroutineDispatchers
) {

    companion object Instance

    /** The widget builders read the labels under this name. */
    val labelProvider: INumberVerificationLabelProvider get() = numberVerificationLabelProvider

    private fun coroutineScope() = viewModelScope

    private fun dispatchers() = dispatchers

    /**
     * Empty until ErrorState2 loads it. Before that, the picker lists nothing, the selected
     * position is -1 and the length lookups return null or 0.
     */
    private val countryCodes: MutableStateFlow<List<CountryPhoneCode>> =
        MutableStateFlow(emptyList())
    /**
     * Every method reads the current screen from here rather than from the base state. Writes go
     * through updateViewState, which sets both, so the two stay the same.
     */
    private val viewState: MutableStateFlow<ViewData> =
        MutableStateFlow(createDefaultWidgets())

    /**
     * Cached dial code, number and country name. While one is null, its getter falls back to
     * memberRepository. StartCommand fills them from those getters. updateContact, sendOtp and
     * saveNumber overwrite them after a successful change.
     */
    private var countryCode: String? = null
    private var mobileNumber: String? = null
    private var countryName: String? = null
    /**
     * Set by StartCommand and null before it. While it is null, trackMalePaEvent tracks nothing,
     * the error handlers skip onStart, and IdleState treats the screen as a non-stop page.
     */
    private var verificationCases: NumberVerificationCases? = null
    /**
     * Also set by StartCommand. PrivacySelectedCommand flips isSelected on these same objects in
     * place, while BackCommand hands the dialog copies made with copy().
     */
    private var privacySelections: List<PrivacySelection>? = null
    /**
     * A non-null rogPage changes several flows: a verified PIN goes to checkRogStatus, errors show
     * as snackbars, and DismissCommand shows terms instead of the change-number event. Its exact
     * text is compared only with "cnfrmNumber", in IdleState.
     */
    private var rogPage: String? = null
    /**
     * Assigned on every call: a fresh token when the guard allows, otherwise null.
     */
    private var recaptchaToken : String? = null

    /**
     * Branches that call suspend functions launch in viewModelScope on the main dispatcher, so
     * they finish after add returns and can interleave at suspension points. The other branches
     * push events or update the state synchronously. Commands not listed fall into the empty else.
     */
    @Suppress("LongMethod", "NestedBlockDepth", "CyclomaticComplexMethod")
    override fun add(action: VerificationCommand) {
        when (action) {
            is StartCommand -> {
                // The start parameters are stored before onStart builds the widgets, because
                // onStart, sendOtp and trackMalePaEvent read them from the fields.
                coroutineScope().launch(dispatchers().main) {
                    tracker.track(NumberVerificationTrackingEvent.NUMBER_VERIFICATION_SCREEN_SHOWN)
                    verificationCases = action.numberVerificationCases
                    privacySelections = action.privacySelectionList
                    rogPage = action.strRogPage
                    // Copies the repository values into the fields. A null result leaves the
                    // repository fallback in place for later reads.
                    countryCode = getCountryCode()
                    mobileNumber = getMobileNumber()
                    countryName = getCountryName()
                    onStart(action.numberVerificationCases, action.privacySelectionList, action.strRogPage)
                    pushEvent(OpenCountrySelectorEvent)
                    // Both events are pushed before any PIN is requested, with a 200 ms suspension
                    // between them.
                    delay(200L)
                    pushEvent(StopAutoReadOtpEvent)
                    // Only the gamification and first-time registration cases request a PIN when
                    // the screen opens. setDataLoaded(true) runs in every case, and in those two
                    // cases only after sendOtp has finished.
                    if (verificationCases != NumberVerificationCases.NUMBER_VERIFY_GAMIFICATION &&
                        verificationCases != NumberVerificationCases.FIRST_TIME_REG_USER
                    ) {
                        numberVerificationSaveData.setDataLoaded(true)
                        return@launch
                    }
                    trackMalePaEvent(MalePaEvent.ScreenShownEvent)
                    sendOtp(getCountryCode(), getMobileNumber(), getCountryName())
                    numberVerificationSaveData.setDataLoaded(true)
                }
            }

            BackCommand -> {
                // When privacySelections is null, the dialog receives null.
                val copiedPrivacySelections = privacySelections?.map { it.copy() }
                pushEvent(ShowPrivacySelectionDialog(copiedPrivacySelections))
            }

            is PrivacySelectedCommand -> {
                coroutineScope().launch(dispatchers().main) {
                    // The in-memory selections and the screen change only on ApiSuccess. Any other
                    // result, or a null privacySelections list, leaves everything as it was.
                    val result = preferenceRepository.updatePhonePrivacySetting(action.selection.textId)
                    if (result is ApiSuccess) {
                        val list = privacySelections
                        if (list != null) {
                            // Every entry whose textId equals the chosen one becomes selected and
                            // the rest are cleared. For example, choosing B in [A, B, C] leaves
                            // only B selected.
                            for (selection in list) {
                                selection.isSelected = action.selection.textId == selection.textId
                            }
                            val value = viewState.value
                            val data = value.phonePrivacySelection.copy(options = list, value = action.selection)
                            updateViewState(
                                markChangesViewData(
                                    value.copy(
                                        phonePrivacySelection = data.copy(version = nextVersion(data))
                                    )
                                )
                            )
                            // The changed list is passed on only after the screen shows the new
                            // choice.
                            iUpdatePhonePreferenceSettings.updateSettings(list)
                        }
                    }
                }
            }

            RetryCommand -> {
                coroutineScope().launch(dispatchers().main) {
                    // Resends to the cached number, or to the repository number if nothing is
                    // cached. sendOtp disables the resend button before the request.
                    tracker.track(NumberVerificationTrackingEvent.RESEND_OTP_CLICKED)
                    trackMalePaEvent(MalePaEvent.ResendCtaEvent)
                    sendOtp(getCountryCode(), getMobileNumber(), getCountryName())
                }
            }

            is SubmitOtpCodeCommand -> {
                tracker.track(NumberVerificationTrackingEvent.VERIFY_NUMBER_CLICKED)
                // Only input of exactly four characters reaches the server. For example, "123" or
                // "12345" opens the ValidPinError dialog instead. The click is tracked in both
                // cases.
                if (action.otp.length == 4) {
                    coroutineScope().launch(dispatchers().main) {
                        handleVerifyPin(action)
                    }
                } else {
                    pushEvent(
                        ShowMessageDialogEvent(
                            numberVerificationLabelProvider.getLabelText(
                                Label.ValidPinError
                            )
                        )
                    )
                }
            }

            ErrorState2 -> {
                coroutineScope().launch(dispatchers().main) {
                    trackMalePaEvent(MalePaEvent.EditPhoneNumberEvent)
                    // Country codes are loaded once per view model, and later edits reuse the
                    // list. If the load leaves the list empty, the next ErrorState2 tries again.
                    if (countryCodes.value.isEmpty()) {
                        countryPhoneCodeRepository.fetch()
                        countryCodes.value = countryPhoneCodeRepository.getCountryPhoneCodesSync()
                    }
                    val number = getMobileNumber() ?: ""
                    val code = getCountryCode() ?: ""
                    // The name is filled only when both the dial code and the cached country name
                    // match an entry. countryId carries that entry's maxLength, or 0 when nothing
                    // matches.
                    val name = getSelectedCountryName(getCountryCode()) ?: ""
                    val countryId = getCountryIdByCode(getCountryCode()) ?: 0L
                    pushEvent(ShowEditNumberDialog(number, code, name, countryId))
                }
            }

            SuccessState2 -> {
                coroutineScope().launch(dispatchers().main) {
                    // Each entry is shown as "country (+code)", so code 44 ends in "(+44)". The
                    // position is the entry matching both dial code and country name, or -1 if
                    // none does.
                    val countries = countryCodes.value.map { "${it.country} (+${it.code})" }
                    val position = getSelectedCountryPosition(getCountryCode())
                    pushEvent(ShowCountrySelectionDialog(countries, position))
                }
            }

            is CountrySelectedCommand -> {
                // The chosen label is turned back into a name. UpdateCountryLength then carries
                // the matching entry's maxLength, or 0 when the name matches nothing.
                val country = extractCountryName(action.country)
                pushEvent(UpdateCountryLength(getCountryIdByName(country)))
            }

            is VerifyMobileNumberCommand -> {
                coroutineScope().launch(dispatchers().main) {
                    // Null cached values become empty strings before the request.
                    updateContact(getCountryCode().orEmpty(), action, getCountryName().orEmpty())
                }
            }

            SkipCommand -> {
                tracker.track(NumberVerificationTrackingEvent.SKIP_NUMBER_VERIFICATION_CLICKED)
                pushEvent(CloseDialogEvent)
            }

            IdleState -> {
                // System back. Outside the stop-page case, and unless rogPage equals "cnfrmNumber"
                // ignoring case, the screen closes at once. It returns the privacy selection
                // currently shown, which may be null.
                tracker.track(NumberVerificationTrackingEvent.SYSTEM_BACK_CLICKED)
                if (verificationCases != NumberVerificationCases.VERIFY_NUMBER_AS_STOP_PAGE) {
                    val page = rogPage
                    if (page == null || !page.equals("cnfrmNumber", ignoreCase = true)) {
                        trackMalePaEvent(MalePaEvent.ScreenClosedEvent)
                        pushEvent(PrivacySelectionResult(viewState.value.phonePrivacySelection.value as PrivacySelection?))
                        return
                    }
                }
                // Stop pages ask the user before leaving the screen
                backPressedHandler.handleBackPress(
                    coroutineScope(),
                    {
                        pushEvent(
                            ShowToastEvent(
                                numberVerificationLabelProvider.getLabelText(Label.ExitFromActivity)
                            )
                        )
                    },
                    {
                        pushEvent(PrivacySelectionResult(viewState.value.phonePrivacySelection.value as PrivacySelection?))
                    }
                )
            }

            CancelCommand -> {
                // Re-enables resend and change-number and hides the auto-read loader.
                // LoadingState2 and a complete four-character input apply the same update.
                val value = viewState.value
                val data = markChangesButtonWidget(value.resendButton.copy(isEnabled = true))
                val widget = value.editMobile.copy(isEnabled = true)
                val widget1 = widget.copy(version = nextVersion(widget))
                val widget2 = value.autoReadOtpLoader.copy(isVisible = false)
                updateViewState(
                    markChangesViewData(
                        value.copy(
                            editMobile = widget1,
                            autoReadOtpLoader = widget2.copy(version = nextVersion(widget2)),
                            resendButton = data
                        )
                    )
                )
            }

            LoadingState2 -> {
                val value = viewState.value
                val data = markChangesButtonWidget(value.resendButton.copy(isEnabled = true))
                val widget = value.editMobile.copy(isEnabled = true)
                val widget1 = widget.copy(version = nextVersion(widget))
                val widget2 = value.autoReadOtpLoader.copy(isVisible = false)
                updateViewState(
                    markChangesViewData(
                        value.copy(
                            editMobile = widget1,
                            autoReadOtpLoader = widget2.copy(version = nextVersion(widget2)),
                            resendButton = data
                        )
                    )
                )
            }

            is OtpInputLengthChangedEvent -> {
                // Acts only on a four-character input after a PIN has gone out. Typing four
                // characters before the first send does nothing here.
                if (action.length == 4 && viewState.value.resendButton.value ==
                    numberVerificationLabelProvider.getLabelText(Label.ResendPin)
                ) {
                    val value = viewState.value
                    val data = markChangesButtonWidget(value.resendButton.copy(isEnabled = true))
                    val widget = value.editMobile.copy(isEnabled = true)
                    val widget1 = widget.copy(version = nextVersion(widget))
                    val widget2 = value.autoReadOtpLoader.copy(isVisible = false)
                    updateViewState(
                        markChangesViewData(
                            value.copy(
                                editMobile = widget1,
                                autoReadOtpLoader = widget2.copy(version = nextVersion(widget2)),
                                resendButton = data
                            )
                        )
                    )
                    // SubmitOtpEvent is pushed only after the controls are re-enabled.
                    pushEvent(SubmitOtpEvent)
                }
            }

            DismissCommand -> {
                tracker.track(NumberVerificationTrackingEvent.NUMBER_VERIFICATION_SUCCESSFUL)
                // A non-null rogPage leads to terms. Otherwise the change-number event is pushed.
                if (rogPage != null) {
                    pushEvent(ShowTermsEvent)
                } else {
                    pushEvent(ChangeNumberEvent)
                }
            }

            else -> {}
        }
    }

    /**
     * Verifies the PIN against the cached dial code and number. Every result other than ApiSuccess
     * returns, at most showing an error, so pendingVerification and the member data change only on
     * success. With rogPage set, success goes to checkRogStatus. Otherwise the number is saved on
     * the member as verified, and the screen switches to the verified image with the PIN area
     * hidden.
     */
    private suspend fun handleVerifyPin(command: SubmitOtpCodeCommand) {
        trackMalePaEvent(MalePaEvent.VerifyCtaEvent)
        val result = otpVerificationRepository.verifyOtp(getCountryCode().orEmpty(), getMobileNumber().orEmpty(), command.otp)
        when (result) {
            is ApiLoading -> return
            is ApiException2, is ApiException, is ApiFailure -> {
                showError(result.message.orEmpty())
                return
            }
            is ApiSuccess -> pendingVerification = null
            is ApiError -> {
                showError(result.message ?: "")
                return
            }
            else -> return
        }
        if (rogPage != null) {
            checkRogStatus()
            return
        }
        pushEvent(ShowHelpEvent)
        // The contact is stored as "<code>-<number>", so "+44" and "7700900" give "+44-7700900". A
        // null part appears as the text "null" here, while the separate setters below receive
        // empty strings.
        memberRepository.setContactNumber("${getCountryCode()}-${getMobileNumber()}")
        memberRepository.markNumberVerified()
        memberRepository.setMobileNumber(getMobileNumber() ?: "")
        memberRepository.setCountryName(getCountryName() ?: "")
        memberRepository.setCountryCode(getCountryCode() ?: "")
        val value = viewState.value
        val image = value.phoneVerificationImage.copy(value = "NUMBER_VERIFIED")
        val group = value.otpAreaGroup.copy(isVisible = false)
        updateViewState(
            markChangesViewData(
                value.copy(
                    phoneVerificationImage = image.copy(version = nextVersion(image)),
                    otpAreaGroup = group.copy(version = nextVersion(group))
                )
            )
        )
        pushEvent(ResendOtpEvent)
        trackMalePaEvent(MalePaEvent.VerificationSuccessEvent)
    }

    /**
     * Rebuilds the whole screen for the given case. The widgets depend on whether the member is
     * already verified, on the privacy options, and on the current dial code and number, with
     * nulls as empty strings. Only FIRST_TIME_REG_USER also receives rogPage, and unlisted cases
     * leave the screen unchanged. The error handlers call this again to restore the start screen.
     */
    private suspend fun onStart(
        numberVerificationCases: NumberVerificationCases,
        privacySelectionList: List<PrivacySelection>?,
        strRogPage: String?,
    ) {
        val isPhoneVerified: Boolean = memberRepository.isPhoneVerified()

        when (numberVerificationCases) {
            NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS -> {
                val code = getCountryCode() ?: ""
                val number = getMobileNumber() ?: ""
                updateViewState(
                    createSettingsVerificationWidgets(isPhoneVerified, privacySelectionList, code, number)
                )
            }

            NumberVerificationCases.USER_CLICKED_ON_VERIFY_PAGE -> {
                val code = getCountryCode() ?: ""
                val number = getMobileNumber() ?: ""
                updateViewState(
                    createVerifiedWidgets(isPhoneVerified, privacySelectionList, code, number)
                )
            }

            NumberVerificationCases.HIDE_LATER_PRIVACY -> {
                val code = getCountryCode() ?: ""
                val number = getMobileNumber() ?: ""
                updateViewState(
                    createMobileTrustWidgets(isPhoneVerified, privacySelectionList, code, number)
                )
            }

            NumberVerificationCases.NUMBER_VERIFY_GAMIFICATION -> {
                val code = getCountryCode() ?: ""
                val number = getMobileNumber() ?: ""
                updateViewState(
                    createVerifyMobileWidgets(isPhoneVerified, privacySelectionList, code, number)
                )
            }

            NumberVerificationCases.VERIFY_NUMBER_AS_STOP_PAGE -> {
                val code = getCountryCode() ?: ""
                val number = getMobileNumber() ?: ""
                updateViewState(
                    createVerificationWidgetsWithPin(isPhoneVerified, privacySelectionList, code, number)
                )
            }

            NumberVerificationCases.FIRST_TIME_REG_USER -> {
                val code = getCountryCode() ?: ""
                val number = getMobileNumber() ?: ""
                updateViewState(
                    createVerificationWidgets(
                        isPhoneVerified,
                        privacySelectionList,
                        strRogPage,
                        code,
                        number
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * The base state is written first and then the local mirror, and both receive the same
     * instance.
     */
    private fun updateViewState(model: ViewData) {
        setState(model)
        viewState.value = model
    }

    /**
     * Runs after a verified PIN when rogPage is set. A stop page in the overview takes priority
     * and ends the flow, and a null overview or null doLogin ends it silently. Otherwise doLogin
     * is saved as text, and the dial code chooses between the success events and the terms event.
     */
    private suspend fun checkRogStatus() {
        val privacyModelData = mireLixUsecaseV2.fetchOverview(emptyMap())
        val stopPage: String? = privacyModelData?.mireLixData?.stopPage
        if (stopPage != null) {
            pushEvent(
                ShowRogStopPage(
                    mireLix = privacyModelData
                )
            )
            return
        }
        val doLogin = privacyModelData?.mireLixData?.doLogin ?: return

        numberVerificationSaveData.saveDoLogin(doLogin.toString())
        numberVerificationSaveData.onDoLoginSaved()

        // In bucket B, for members whose country is exactly "India", default privacy settings are
        // saved in a separate io coroutine. That coroutine is not awaited, so the events below do
        // not wait for it.
        if (shouldShowNumberVerificationAfterAboutMeRogExperiment == ExperimentBucket.B) {
            if (memberRepository.getCountry() == "India") {
                coroutineScope().launch(dispatchers().io) {
                    iUpdatePhonePreferenceSettings.saveDefaultPrivacySettings()
                }
            }
        }
        // equals is called on a nullable receiver, so a null dial code compares false and leads to
        // ShowTermsEvent.
        if (getCountryCode().equals("+91", ignoreCase = true)) {
            pushEvent(ShowHelpEvent)
            pushEvent(ResendOtpEvent)
            trackMalePaEvent(MalePaEvent.VerificationSuccessEvent)
        } else {
            pushEvent(
                ShowTermsEvent
            )
        }
    }

    /**
     * Prepares the token that sendOtp passes with the next request. A refused guard and an empty
     * token both count as missing. One tracking event records which case happened.
     */
    private suspend fun executeCaptchaTasks() {
        if (guardRecaptcha.allowed(RecaptchaAction.PIN_VERIFICATION)) {
            recaptchaToken = recaptchaTokenHelper.getToken(RecaptchaAction.PIN_VERIFICATION.action)
        } else {
            recaptchaToken = null
        }
        val tokenMissing = recaptchaToken.isNullOrEmpty()
        if (tokenMissing) {
            recaptchaTracking.track(
                IRecaptchaTracking.TokenRequest(
                    RecaptchaTrackingEvents.PIN_VERIFICATION_TOKEN_NOT_EXIST,
                    RecaptchaAction.PIN_VERIFICATION.action,
                    null
                )
            )
        } else {
            recaptchaTracking.track(
                IRecaptchaTracking.TokenRequest(
                    RecaptchaTrackingEvents.PIN_VERIFICATION_TOKEN_EXIST,
                    RecaptchaAction.PIN_VERIFICATION.action,
                    null
                )
            )
        }
    }

    /**
     * Removes every "+" before comparing with the entry's numeric code, so "+44" matches code 44,
     * and returns that entry's maxLength. Returns null when nothing matches or the list is still
     * empty. When several entries share a code, the first one wins.
     */
    private suspend fun getCountryIdByCode(countryCode: String?): Long? {
        return countryCodes.value.find {
            it.code.toString() ==
                    countryCode?.replace("+", "")
        }
            ?.maxLength
    }

    private suspend fun getCountryName(): String? {
        return countryName ?: memberRepository.getCountryName()
    }

    private suspend fun getCountryCode(): String? {
        return countryCode ?: memberRepository.getCountryCode()
    }

    /**
     * Both the code and the current country name must match, so entries that share a dial code
     * resolve to the one already chosen.
     */
    private suspend fun getSelectedCountryName(countryCode: String?): String? {
        return countryCodes.value.find {
            it.code.toString() == countryCode?.replace("+", "") && it.country == getCountryName()
        }?.country
    }

    /**
     * Uses the same match as getSelectedCountryName but returns the index in countryCodes. Returns
     * -1 when nothing matches, including before the list loads.
     */
    private suspend fun getSelectedCountryPosition(countryCode: String?): Int {
        countryCodes.value.forEachIndexed { index, it: CountryPhoneCode ->
            if (it.code.toString() == countryCode?.replace(
                    "+",
                    ""
                ) && it.country == getCountryName()
            ) {
                return index
            }
        }
        return -1
    }

    private suspend fun getMobileNumber(): String? {
        return mobileNumber ?: memberRepository.getMobileNumber()
    }

    /**
     * Saves a new number on the server, then sends a PIN to it. On failure,
     * handleErrorForUpdateContact restores the start screen and the cached fields stay unchanged.
     * On success the fields take the new values first, so sendOtp and the getters see them. With
     * rogPage set, the screen shows the unverified image and the verification title; outside the
     * settings case, the member repository is updated.
     */
    private suspend fun updateContact(
        countryCode: String,
        action: VerifyMobileNumberCommand,
        countryName: String,
    ) {
        val result = otpVerificationRepository.updateContact(countryCode, action.mobileNumber, countryName)
        when (result) {
            is ApiLoading -> return
            is ApiException2, is ApiException, is ApiFailure -> {
                handleErrorForUpdateContact(result.message)
                return
            }
            is ApiSuccess -> {
                this.countryCode = countryCode
                this.mobileNumber = action.mobileNumber
                this.countryName = countryName
                if (rogPage != null) {
                    pushEvent(StopAutoReadOtpEvent)
                    val value = viewState.value
                    val image = value.phoneVerificationImage.copy(value = "NUMBER_NOT_VERIFIED")
                    val widget = value.title.copy(
                        isVisible = true,
                        value = numberVerificationLabelProvider.getLabelText(Label.NumberVerificationSubtitle)
                    )
                    val widget1 = value.subtitle.copy(isVisible = false)
                    val group = value.privacyNoteGroup.copy(isVisible = false)
                    val group1 = value.privacySettingAreaGroup.copy(isVisible = false)
                    updateViewState(
                        markChangesViewData(
                            value.copy(
                                phoneVerificationImage = image.copy(version = nextVersion(image)),
                                title = widget.copy(version = nextVersion(widget)),
                                subtitle = widget1.copy(version = nextVersion(widget1)),
                                privacySettingAreaGroup = group1.copy(version = nextVersion(group1)),
                                privacyNoteGroup = group.copy(version = nextVersion(group))
                            )
                        )
                    )
                } else if (verificationCases != NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS) {
                    memberRepository.setContactNumber("$countryCode-${action.mobileNumber}")
                    memberRepository.setMobileNumber(action.mobileNumber)
                    memberRepository.setCountryName(countryName)
                    memberRepository.setCountryCode(countryCode)
                }
                // sendOtp returning early on failure only leaves sendOtp, so this function still
                // goes on to rewrite mobileNumberText with the new number whether or not the OTP
                // was sent.
                sendOtp(countryCode, action.mobileNumber, countryName)
            }
            is ApiError -> {
                handleErrorForUpdateContact(result.message)
                return
            }
            else -> return
        }
        // Reached only after ApiSuccess. The number is shown as "<code> <number>", for example
        // "+44 7700900".
        val value = viewState.value
        val widget = value.mobileNumberText.copy(value = "$countryCode ${action.mobileNumber}")
        updateViewState(
            markChangesViewData(
                value.copy(mobileNumberText = widget.copy(version = nextVersion(widget)))
            )
        )
    }

    /**
     * Disables resend and change-number and shows the OTP group before the request. Error results
     * re-enable them via handleErrorForSendOtp; ApiLoading returns with them still disabled.
     */
    private suspend fun sendOtp(
        countryCode: String?,
        mobileNumber: String?,
        countryName: String?,
    ) {
        val viewData = viewState.value
        val data = markChangesButtonWidget(viewData.resendButton.copy(isEnabled = false))
        val widget = viewData.editMobile.copy(isEnabled = false)
        val group = viewData.otpAreaGroup.copy(isVisible = true)
        val group1 = viewData.privacyNoteGroup.copy(isVisible = false)
        updateViewState(
            markChangesViewData(
                viewData.copy(
                    editMobile = widget.copy(version = nextVersion(widget)),
                    otpAreaGroup = group.copy(version = nextVersion(group)),
                    resendButton = data,
                    privacyNoteGroup = group1.copy(version = nextVersion(group1))
                )
            )
        )
        // The token is refreshed before every send, so each request carries the result of a new
        // guard check.
        executeCaptchaTasks()
        val result = otpVerificationRepository.sendOtp(
            countryCode.orEmpty(),
            mobileNumber.orEmpty(),
            countryName.orEmpty(),
            recaptchaToken,
            memberRepository.isPhoneVerified()
        )
        when (result) {
            is ApiLoading -> return
            is ApiException2, is ApiException, is ApiFailure -> {
                handleErrorForSendOtp(result.message.orEmpty())
                return
            }
            is ApiSuccess -> {
                // Auto-read starts only after a successful send.
                pushEvent(StartAutoReadOtp(30000L))
                if (rogPage != null) {
                    pushEvent(ShowSnackbarEvent(numberVerificationLabelProvider.getLabelText(Label.PinSentToMobile)))
                } else {
                    // Outside the settings case, the new number is cached and saved on the member
                    // right away. The settings case caches it after the when block and does not
                    // save it on the member.
                    if (verificationCases != NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS) {
                        this.mobileNumber = mobileNumber
                        this.countryCode = countryCode
                        this.countryName = countryName
                        memberRepository.setContactNumber("$countryCode-$mobileNumber")
                        memberRepository.setMobileNumber(mobileNumber.toString())
                        memberRepository.setCountryName(countryName.toString())
                        memberRepository.setCountryCode(countryCode.toString())
                        val currentViewData = viewState.value
                        val inputGroup = viewData.privacyNoteGroup.copy(isVisible = false)
                        val otpAreaGroup = currentViewData.otpAreaGroup.copy(isVisible = true)
                        updateViewState(
                            markChangesViewData(
                                currentViewData.copy(
                                    otpAreaGroup = otpAreaGroup.copy(version = nextVersion(otpAreaGroup)),
                                    privacyNoteGroup = inputGroup.copy(version = nextVersion(inputGroup))
                                )
                            )
                        )
                    }
                    // Without rogPage, the title takes the verification subtitle text and the
                    // subtitle is hidden.
                    val subtitleViewData = viewState.value
                    val subtitle = subtitleViewData.subtitle.copy(isVisible = false)
                    val title = subtitleViewData.title.copy(
                        value = numberVerificationLabelProvider.getLabelText(Label.NumberVerificationSubtitle)
                    )
                    updateViewState(
                        markChangesViewData(
                            subtitleViewData.copy(
                                title = title.copy(version = nextVersion(title)),
                                subtitle = subtitle.copy(version = nextVersion(subtitle))
                            )
                        )
                    )
                }
            }
            is ApiError -> {
                handleErrorForSendOtp(result.message ?: "")
                return
            }
            else -> return
        }
        // Only the settings case updates the shown number here, and only after a successful send.
        if (verificationCases == NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS) {
            this.mobileNumber = mobileNumber
            this.countryCode = countryCode
            this.countryName = countryName
            val phoneViewData = viewState.value
            val phoneText = phoneViewData.mobileNumberText.copy(value = "$countryCode $mobileNumber")
            updateViewState(
                markChangesViewData(
                    phoneViewData.copy(mobileNumberText = phoneText.copy(version = nextVersion(phoneText)))
                )
            )
        }
        // After a successful send the resend button's label becomes ResendPin. OtpInputLengthChangedEvent
        // and handleErrorForSendOtp compare against these labels, so RequestPin still showing
        // means no OTP has been sent yet.
        pushEvent(SubmitOtpEvent)
        // viewState is read again because the branches above may have replaced it.
        val buttonViewData = viewState.value
        val button = markChangesButtonWidget(
            buttonViewData.resendButton.copy(
                value = numberVerificationLabelProvider.getLabelText(Label.ResendPin)
            )
        )
        val timerText = buttonViewData.autoReadOtpLoader.copy(isVisible = true)
        updateViewState(
            markChangesViewData(
                buttonViewData.copy(
                    autoReadOtpLoader = timerText.copy(version = nextVersion(timerText)),
                    resendButton = button
                )
            )
        )
    }

    // utilities
    private suspend fun handleErrorForSendOtp(message: String) {
        // Re-enables resend and change-number, blanks the title and shows the subtitle. If the
        // resend button still reads RequestPin and the case is known, the start screen is rebuilt
        // with onStart and auto-read is stopped. The snackbar always shows the message, which is
        // empty when the result had none.
        val viewData = viewState.value
        viewData.apply {
            val data = markChangesButtonWidget(resendButton.copy(isEnabled = true))
            val widget = editMobile.copy(isEnabled = true)
            val widget1 = widget.copy(version = nextVersion(widget))
            val widget2 = title.copy(value = "")
            val widget3 = widget2.copy(version = nextVersion(widget2))
            val widget4 = subtitle.copy(isVisible = true)
            updateViewState(
                markChangesViewData(
                    copy(
                        title = widget3,
                        subtitle = widget4.copy(version = nextVersion(widget4)),
                        editMobile = widget1,
                        resendButton = data
                    )
                )
            )
        }

        verificationCases.let {
            if (viewState.value.resendButton.value ==
                numberVerificationLabelProvider.getLabelText(Label.RequestPin) && it != null
            ) {
                onStart(it, privacySelections, rogPage)
                pushEvent(StopAutoReadOtpEvent)
            }
        }
        pushEvent(ShowSnackbarEvent(message))
    }

    /**
     * Rebuilds the start screen when the case is known and stops auto-read. With rogPage set, or
     * in the settings case, the message goes to a snackbar. Otherwise nothing is shown, and only a
     * message containing "logout" in any letter case pushes ClearInputEvent; a null message does
     * nothing.
     */
    private suspend fun handleErrorForUpdateContact(message: String?) {
        val cases = verificationCases
        if (cases != null) {
            onStart(cases, privacySelections, rogPage)
        }
        pushEvent(StopAutoReadOtpEvent)
        if (rogPage != null) {
            pushEvent(ShowSnackbarEvent(message.orEmpty()))
        } else {
            if (verificationCases == NumberVerificationCases.USER_CLICKED_ON_NUMBER_SETTINGS) {
                pushEvent(
                    ShowSnackbarEvent(message.orEmpty())
                )
            } else {
                message?.let {
                    if (message.contains("logout", ignoreCase = true)) {
                        pushEvent(ClearInputEvent)
                    }
                }
            }
        }
    }

    /**
     * With rogPage set, the message only goes to a snackbar. Otherwise the title shows
     * VerifyOtpErrorMsg, the subtitle reappears with its standard text, and the message opens an
     * error dialog.
     */
    private fun showError(message: String) {
        if (rogPage != null) {
            pushEvent(ShowSnackbarEvent(message))
        } else {
            viewState.value.apply {
                val widget = title.copy(
                    isVisible = true,
                    value = numberVerificationLabelProvider.getLabelText(Label.VerifyOtpErrorMsg)
                )
                val widget1 = subtitle.copy(
                    isVisible = true,
                    value = numberVerificationLabelProvider.getLabelText(Label.NumberVerificationSubtitle)
                )
                updateViewState(
                    markChangesViewData(
                        copy(
                            title = widget.copy(version = nextVersion(widget)),
                            subtitle = widget1.copy(version = nextVersion(widget1))
                        )
                    )
                )
                pushEvent(ShowErrorDialogEvent(message))
            }
        }
    }

    // Male PA events are only tracked for the gamification flow
    private fun trackMalePaEvent(event: MalePaEvent) {
        // Events are always sent with NumberVerificationSource. Before StartCommand the case is
        // null, so nothing is tracked.
        if (verificationCases == NumberVerificationCases.NUMBER_VERIFY_GAMIFICATION) {
            malePaTracker.track(MalePaTracker.RequestDTO(event, MalePaSource.NumberVerificationSource))
        }
    }

    private fun getCountryIdByName(country: String): Long {
        // Uses an exact, case-sensitive name match and returns the first matching entry's
        // maxLength. Returns 0 when nothing matches or the list is empty.
        return countryCodes.value.find { it.country == country }?.maxLength ?: 0L
    }

    /** The number whose OTP was asked for through proceedWithVerification, until its PIN verifies. */
    private var pendingVerification: VerifyMobileNumberCommand? = null

    // The add-number and ROG-status steps (AddPhoneNumberContinuation, RogStatusContinuation) read
    // and drive the screen through these.
    internal fun getPhoneNumberValidator(): IPhoneNumberValidator = phoneNumberValidator

    internal fun getAccountRepository(): AccountRepository = accountRepository

    /**
     * Null before StartCommand.
     */
    internal fun getVerificationCase(): NumberVerificationCases? = verificationCases

    /**
     * Stays set after a failed contact update or PIN check. Only a verified PIN clears it.
     */
    internal fun getPendingVerification(): VerifyMobileNumberCommand? = pendingVerification

    /**
     * Returns the cached dial code, or the repository value while the cache is null.
     */
    internal suspend fun getCurrentDialCode(): String? = getCountryCode()

    internal suspend fun getCurrentMobileNumber(): String? = getMobileNumber()

    /**
     * Lets the continuations push events on the same stream that add uses.
     */
    internal fun emitEvent(event: VerificationEvent) = pushEvent(event)

    /** Updates the contact and sends the OTP for it, as a VerifyMobileNumberCommand does. */
    internal suspend fun proceedWithVerification(dialCode: String, command: VerifyMobileNumberCommand, countryName: String) {
        // Recorded before the request, so it is already set while updateContact suspends.
        pendingVerification = command
        updateContact(dialCode, command, countryName)
    }

    /** Stores the number on the member without an OTP, and shows it. */
    internal suspend fun saveNumber(dialCode: String, mobileNumber: String, countryName: String) {
        // Unlike updateContact, this makes no server call and does not call markNumberVerified.
        // The cached fields, the member data and the shown number change together. For example,
        // "+1" and "5550100" are stored as "+1-5550100" and shown as "+1 5550100".
        this.countryCode = dialCode
        this.mobileNumber = mobileNumber
        this.countryName = countryName
        memberRepository.setContactNumber("$dialCode-$mobileNumber")
        memberRepository.setMobileNumber(mobileNumber)
        memberRepository.setCountryName(countryName)
        memberRepository.setCountryCode(dialCode)
        val value = viewState.value
        val widget = value.mobileNumberText.copy(value = "$dialCode $mobileNumber")
        updateViewState(markChangesViewData(value.copy(mobileNumberText = widget.copy(version = nextVersion(widget)))))
    }
}
