/*
 * Turns number verification requests into one stream of screen states for the UI. Each request
 * method posts a value into its own trigger MutableLiveData, and a switchMap turns that value into
 * a NumberVerificationUseCase call. A MediatorLiveData, built on the first read of stateLiveData,
 * maps every result's status to a state object and posts it. The loadingVisible and numberVerified
 * flags are shared by all sources and copied into each posted state, so they must be set before
 * the result they should affect arrives. verifyNumber and resendOtp fetch a reCAPTCHA token before
 * posting, and the remaining getters and setters read and write values kept by the use case.
 */
package app.numberverification2

import androidx.lifecycle.LiveData
import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestDataModel
import com.zalvara.android.data.number_verification.data_models.CountryAndCodeSeparated
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.recaptcha.guard.RecaptchaGuard
import com.zalvara.android.feature.number_verification.NumberVerificationViewState
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_token_helper.RecaptchaAction
import com.zalvara.kmm.members.registration.domain.usecase.recaptcha_tracking.RecaptchaTrackingEvents
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.launch
import app.recaptcha.token.RecaptchaTokenHelper
import recaptcha.tracking.RecaptchaTracking

/**
 * verifyNumber and resendOtp are suspend functions, so callers must run them inside a coroutine.
 */
interface NumberVerificationViewModel {


    fun sendVerificationRequest(request: RequestDataModel)

    val stateLiveData: LiveData<NumberVerificationState>

    suspend fun verifyNumber(requestDataModel: RequestDataModel)

    fun splitCountryAndCode(combinedString: String):CountryAndCodeSeparated


    fun setLoading(loading1: Boolean)

    fun getEnc():String?

    fun getMobileVerified(): Boolean

    fun resetState()

    suspend fun resendOtp()

    fun setAbcToken(token: String)

    fun updateRegistrationParams(params: Map<String, String>)

    fun showError(s: String)

    fun setOtpResendCount(count: Int)
    fun verifyOtp(requestDataModel: VerifyOtpRequestDataModel)

    fun setNumberEditAreaVisible(visible: Boolean)

    fun setMobileVerified(mobileVerified: String?)

    fun setLoggerMobile(token: String)

    fun getCountryCode(): String

    var mobileCountry: String
    var mobileNumber: String

    fun isValidMobileNumber(country: String?, mobile: String?): Boolean

    var regLogger: String?


}

/**
 * Every request travels trigger LiveData, then switchMap, then use case, then mediator. Apart from
 * the two visibility flags, the start flag and the captcha token, everything is delegated to
 * logicCases.
 */
class NumberVerificationViewModel2(
    private val logicCases: NumberVerificationUseCase,
    private val guardRecaptcha: RecaptchaGuard,
    private val recaptchaTokenHelper: RecaptchaTokenHelper,
    private val recaptchaTracking: RecaptchaTracking,
    private val dispatcher: AppCoroutineDispatchers
): ViewModel(), NumberVerificationViewModel {

    /**
     * Created lazily, so the mediator and all its sources are wired on the first read of
     * stateLiveData. Triggers posted before then stay in their MutableLiveData and are picked up
     * once the chain is observed.
     */
    val viewStateLiveData: MutableLiveData<NumberVerificationState> by lazy { createViewState() }
    /**
     * Copied into noteAndIllDoThisLaterVisible of every send, update and verify state.
     * FIRST_TIME_REG_USER sets it true, the other handled cases set it false, and setLoading
     * overwrites it.
     */
    var loadingVisible = false
    /**
     * Copied into illDoThisLaterVisible of those same states. It is set by the case handler and by
     * setNumberEditAreaVisible.
     */
    var numberVerified = false
    /**
     * Allows an automatic resendOtp only for the first case value the mediator receives, and is
     * cleared after that value whatever its case.
     */
    var sendOtpOnStart = true
    /**
     * Read when a queued PIN request is dispatched. When the guard refuses, executeCaptchaTasks
     * leaves it unchanged, and it is null at first.
     */
    var captchaToken: String? = null
        private set


    private val requestDataLiveData by lazy { MutableLiveData<RequestDataModel>() }
    /**
     * For each posted request, this records whether a token is present, then asks the use case for
     * an OTP with that token. A newer request replaces the previous call's result source.
     */
    private val verifyCaptchaLiveData by lazy {
        requestDataLiveData.switchMap {
            // Null and empty both count as absent. For example, a refused guard before any fetch
            // yields PIN_VERIFICATION_TOKEN_NOT_EXIST.
            if (captchaToken.isNullOrEmpty()) {
                recaptchaTracking.track(RecaptchaTracking.TokenRequest(
                    event = RecaptchaTrackingEvents.PIN_VERIFICATION_TOKEN_NOT_EXIST,
                    action = RecaptchaAction.PIN_VERIFICATION.action,
                    failedReason = null
                ))
            } else {
                recaptchaTracking.track(RecaptchaTracking.TokenRequest(
                    event = RecaptchaTrackingEvents.PIN_VERIFICATION_TOKEN_EXIST,
                    action = RecaptchaAction.PIN_VERIFICATION.action,
                    failedReason = null
                ))
            }
            logicCases.requestOtpWithCaptcha(it, captchaToken)
        }
    }


    private val editNumberRequestLiveData by lazy { MutableLiveData<RequestDataModel>() }
    /**
     * The number-update path follows the same switchMap pattern, but has no captcha step and no
     * tracking.
     */
    private val sendOtpResultLiveData by lazy {
        editNumberRequestLiveData.switchMap {
            logicCases.sendVerificationRequest(it)
        }
    }

    private val numberVerificationCaseType by lazy { MutableLiveData<Int>() }
    /**
     * Maps the posted case number to a view-state value, which the last source in createViewState
     * handles.
     */
    private val numberVerificationStateLiveData by lazy {
        numberVerificationCaseType.switchMap {
            logicCases.getViewStateForCase(it)
        }
    }

    private val verifyOtpRequestLiveData by lazy { MutableLiveData<VerifyOtpRequestDataModel>() }
    /**
     * The OTP check path. Each new request replaces the previous result source.
     */
    private val otpVerificationResultLiveData by lazy {
        verifyOtpRequestLiveData.switchMap {
            logicCases.verifyOtp(it)
        }
    }

    private val registrationBodyLiveData by lazy { MutableLiveData<Map<String,String>>() }
    private val mireLixLiveData by lazy {
        registrationBodyLiveData.switchMap { body ->
            logicCases.fetchMireLix(body)
        }
    }

    /**
     * Merges five result sources into one state stream. In every status switch, a null result or
     * any status other than LOADING or SUCCESS takes the error branch. Values are sent with
     * postValue, so when two arrive before the main thread runs, only the later one reaches
     * observers.
     */
    private fun createViewState(): MutableLiveData<NumberVerificationState> {
        val viewState = MediatorLiveData<NumberVerificationState>()

        viewState.addSource(verifyCaptchaLiveData) { it ->
            when(it?.status) {
                Status.LOADING -> {
                    // The two visibility flags are read when the result arrives, not when the
                    // request was made.
                    viewState.postValue(SendOtpLoadingState(showloading = true, showError = false, errorText = "", initialState = true, numberEditAreaVisible = true, noteAndIllDoThisLaterVisible = loadingVisible, illDoThisLaterVisible = numberVerified))
                }
                Status.SUCCESS -> {
                    viewState.postValue(SendOtpSuccessState(showloading = false, showError = false, errorText = "", initialState = true, numberEditAreaVisible = true, noteAndIllDoThisLaterVisible = loadingVisible, illDoThisLaterVisible = numberVerified,))
                }
                else -> {
                    // This state keeps showError false and carries the message in error, which is
                    // null when the result or its errorModel is null.
                    viewState.postValue(SendOtpErrorState(showloading = false, showError = false, errorText = "", initialState = true, numberEditAreaVisible = true, error = it?.errorModel?.message, noteAndIllDoThisLaterVisible = loadingVisible, illDoThisLaterVisible = numberVerified))
                }
            }
        }

        viewState.addSource(sendOtpResultLiveData) {
            when(it?.status) {
                Status.LOADING -> {
                    // UpdateNumber states take loading as the first positional argument, and it is
                    // true only while LOADING.
                    viewState.postValue(UpdateNumberLoadingState(true, noteAndIllDoThisLaterVisible = loadingVisible, illDoThisLaterVisible = numberVerified))
                }
                Status.SUCCESS -> {
                    viewState.postValue(UpdateNumberSuccessState(false, noteAndIllDoThisLaterVisible = loadingVisible, illDoThisLaterVisible = numberVerified))
                }
                else -> {
                    viewState.postValue(UpdateNumberErrorState(false, it?.errorModel?.message, noteAndIllDoThisLaterVisible = loadingVisible, illDoThisLaterVisible = numberVerified))
                }
            }
        }

        viewState.addSource(otpVerificationResultLiveData) {
            when(it?.status) {
                Status.LOADING -> {
                    viewState.postValue(VerifyOtpLoadingState(true, noteAndIllDoThisLaterVisible = loadingVisible, illDoThisLaterVisible = numberVerified))
                }
                Status.SUCCESS -> {
                    viewState.postValue(VerifyOtpSuccessState(false, noteAndIllDoThisLaterVisible = loadingVisible, illDoThisLaterVisible = numberVerified))
                }
                else -> {
                    viewState.postValue(VerifyOtpErrorState(false, it?.errorModel?.message, noteAndIllDoThisLaterVisible = loadingVisible, illDoThisLaterVisible = numberVerified))
                }
            }
        }

        viewState.addSource(mireLixLiveData) {
            // Only SUCCESS carries data forward. Every other result, null included, posts
            // CallRogErrorState.
            if(it?.status == Status.SUCCESS) {
                // The fetched data goes in as the last positional argument, and the four arguments
                // before it are fixed.
                viewState.postValue(CallRogSuccessState(false, null, false, false, it?.data))
            } else {
                viewState.postValue(CallRogErrorState())
            }
        }

        // Chooses the screen state and resets the shared flags for each case. Unlisted values fall
        // to the empty branch and post nothing.
        viewState.addSource(numberVerificationStateLiveData) {
            when(it) {
                NumberVerificationViewState.FIRST_TIME_REG_USER -> {
                    // On the first case value only, this starts an OTP send through the captcha
                    // path using the saved number and country.
                    if(sendOtpOnStart) {
                        // resendOtp suspends while fetching a token, so it runs in viewModelScope,
                        // and the state below is posted without waiting for it.
                        viewModelScope.launch {
                            resendOtp()
                        }
                    }
                    // The only case that turns both flags on, so later send and verify states in
                    // this flow show the note and the later option.
                    loadingVisible = true
                    numberVerified = true
                    viewState.postValue(FirstTimeRegUserState(null, "You will receive an SMS with verification PIN to", false, false, false, noteAndIllDoThisLaterVisible = true, illDoThisLaterVisible = true))
                }
                NumberVerificationViewState.HIDE_LATER_PRIVACY -> {
                    loadingVisible = false
                    numberVerified = false
                    viewState.postValue(HideLaterPrivacyState("You will receive an SMS with verification PIN to", false, false, false, false, false))
                }
                NumberVerificationViewState.USER_CLICKED_ON_VERIFY_PAGE -> {
                    loadingVisible = false
                    numberVerified = false
                    viewState.postValue(UserClickOnVerifyPageState("Verifying mobile number makes your profile more credible and builds trust for your matches.",
                        true, false, false, false, false))
                }
                NumberVerificationViewState.VERIFY_NUMBER_AS_STOP_PAGE -> {
                    loadingVisible = false
                    numberVerified = false
                    viewState.postValue(VerifyNumberAsStopPageState("All Matchmaker.example profiles are 100% Verified. \nVerify your Mobile number to unhide your Profile.",
                        true, false, false, false, false))
                }
                NumberVerificationViewState.USER_CLICKED_ON_NUBERSETTING -> {
                    loadingVisible = false
                    numberVerified = false
                    viewState.postValue(UserClickOnNumberSettingtate(titleText = "Phone No. is Verified.", numberEditAreaVisible = false, loading = false))
                }
                NumberVerificationViewState.NUMBER_VERIFY_GAMIFICATION -> {
                    // The same one-time automatic send as FIRST_TIME_REG_USER, except that both
                    // flags end false.
                    if(sendOtpOnStart) {
                        viewModelScope.launch {
                            resendOtp()
                        }
                    }
                    loadingVisible = false
                    numberVerified = false
                    viewState.postValue(PhoneNumberGamificationState(null, "You will receive an SMS with verification PIN to", false, false, false, false, false))
                }
                else -> {
                    //ignore
                }
            }
            // Runs after every case value, ignored ones included, so no later emission can trigger
            // the automatic send.
            sendOtpOnStart = false
        }

        // A placeholder first value that any source's later post replaces.
        viewState.postValue(InitialState())
        return viewState
    }

    /**
     * Goes through the number-update path, which sends no captcha token.
     */
    override fun sendVerificationRequest(requestDataModel: RequestDataModel) {
        editNumberRequestLiveData.postValue(requestDataModel)
    }

    /**
     * Affects only states posted after this call, and the next handled case value overwrites it.
     */
    override fun setLoading(loading: Boolean) {
        this.loadingVisible = loading
    }

    override fun resetState() {
        logicCases.clearAuthSession()
    }

    override fun splitCountryAndCode(combinedString: String): CountryAndCodeSeparated {
        return logicCases.parseCountryAndCode(combinedString)
    }

    override fun isValidMobileNumber(country: String?, mobile: String?): Boolean {
        return logicCases.isValidMobileNumber(country, mobile)
    }

    override fun updateRegistrationParams(body: Map<String, String>) {
        // Each posted body starts a new fetchMireLix call and replaces any call still in
        // progress.
        registrationBodyLiveData.postValue(body)
    }

    // Fetches a reCAPTCHA token only when the guard allows the PIN verification action
    suspend fun executeCaptchaTasks() {
        // getToken is awaited here, so callers resume only after the token is stored.
        if(guardRecaptcha.allowed(RecaptchaAction.PIN_VERIFICATION)) {
            captchaToken = recaptchaTokenHelper.getToken(RecaptchaAction.PIN_VERIFICATION.action)
        }
    }

    /**
     * The Int is the case number passed to getViewStateForCase. Each post selects a new screen
     * state and resets the shared flags.
     */
    override fun setOtpResendCount(caseType: Int) {
        numberVerificationCaseType.postValue(caseType)
    }

    /**
     * Passes the value to setMobileStdCode. getCountryCode reads getSavedMobileStdCode, which
     * resendOtp uses as the first request field.
     */
    override fun showError(mobileStdCode: String) {
        logicCases.setMobileStdCode(mobileStdCode)
    }

    override suspend fun verifyNumber(requestDataModel: RequestDataModel) {
        // The token must be fetched before the post, because the switchMap reads captchaToken when
        // the request is dispatched. Posting first could send an older or null token.
        executeCaptchaTasks()
        requestDataLiveData.postValue(requestDataModel)
    }

    override val stateLiveData: LiveData<NumberVerificationState>
        get() = viewStateLiveData

    override suspend fun resendOtp() {
        executeCaptchaTasks()
        // Built only from saved values: saved code, an empty second field, saved number and saved
        // country. Nothing from the last user request is reused.
        val requestDataModel = RequestDataModel(getCountryCode(), "", mobileNumber, mobileCountry)
        requestDataLiveData.postValue(requestDataModel)
    }

    override fun getCountryCode(): String {
        return logicCases.getSavedMobileStdCode()
    }

    override fun verifyOtp(verifyOtpRequestDataModel: VerifyOtpRequestDataModel) {
        verifyOtpRequestLiveData.postValue(verifyOtpRequestDataModel)
    }

    /**
     * Sets numberVerified, which feeds illDoThisLaterVisible in later states.
     */
    override fun setNumberEditAreaVisible(visible: Boolean) {
        numberVerified = visible
    }

    override fun getEnc(): String {
        return logicCases.getSavedEnc()
    }

    /**
     * There is no backing field, so every read and write goes to the use case. resendOtp therefore
     * sends whatever was last saved there.
     */
    override var mobileCountry: String
        get() = logicCases.getSavedMobileCountry()
        set(value) = logicCases.setMobileCountry(value)

    override var mobileNumber: String
        get() = logicCases.getSavedMobileNumber()
        set(value) = logicCases.setMobileNumber(value)

    override fun getMobileVerified(): Boolean {
        return logicCases.isSavedFlagSet()
    }

    /**
     * Also backed only by the use case, with nothing stored in this class.
     */
    override var regLogger: String?
        get() = logicCases.getSavedInfo()
        set(value) = logicCases.setSavedInfo(value)

    override fun setAbcToken(abcToken: String) {
        logicCases.updateAuthToken(abcToken)
    }

    override fun setLoggerMobile(loggerMobile: String) {
        logicCases.setLoggerMobile(loggerMobile)
    }

    override fun setMobileVerified(verifiedText: String?) {
        logicCases.setVerifiedText(verifiedText)
    }
}
