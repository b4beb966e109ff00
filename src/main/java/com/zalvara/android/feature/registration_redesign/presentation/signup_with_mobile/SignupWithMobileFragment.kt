/*
 * Runs a two-step phone sign-up screen: one scene takes the mobile number, which can be prefilled
 * from the platform phone-number hint picker, and a second takes a four-digit OTP that the user
 * types or that is read from an SMS. User input becomes Action objects sent to the injected view
 * model, and its ViewState and Effect streams come back through FlowVMConnector2 into renderState
 * and onEvent. Content states are drawn through VerifyMobileViewBinder callbacks, while effects
 * switch scenes, start SMS reading and run the resend countdown. The back callback's enabled flag
 * also marks that the OTP scene is active: ShowSubmitOtpScreen turns it on, and NavigateBack,
 * MobileNoVerifiedSuccessfully and NavigateToHome turn it off, which also ends the countdown.
 * Injection in onCreate must come before the first viewModel access, and setupScenes must run
 * before the other onViewCreated steps.
 */
package com.zalvara.android.feature.registration_redesign.presentation.signup_with_mobile

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.zalvara.android.feature.chat.meet.ui.SceneBinding
import com.zalvara.android.feature.forgot_password.CutCopyPasteEditText
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.registration.domain.usecase.reg_page1_tracking.SignUpWithMobileTrackingEvents
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.Action
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.Effect
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.MobileVerificationSelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.MobileVerificationTextFields
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.ViewState
import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.VerifyMobileNoViewModel
import com.yadavshaadi.android.R
import databinding.EnterMobileBinding
import databinding.EnterOtpBinding
import databinding.SignupWithMobileBinding
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import forgotpassword.InputTypeDetector as DetectInputType
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import app.signup.widgets.SmsHelperCallbacks
import app.signup.widgets.SmsRetrieverHelper
import app.signup.widgets.VerifyMobileViewBinder
import mobileverification.bindCountryCodeSelection
import mobileverification.bindMobileNumber
import mobileverification.bindOtpInput
import mobileverification.bindResendOtp
import mobileverification.bindSubmitMobileButton
import mobileverification.bindSubmitOtpButton
import registration.AutoSmsListener
import transitions.applySlideTransition
import app.viewmodel3.ViewModelFactory

class SignupWithMobileFragment :
    BaseFragment<SignupWithMobileBinding>(),
    FlowViewCallbacks<ViewState, Effect> {
    companion object

    @Inject
    lateinit var viewModelProvider: Provider<VerifyMobileNoViewModel>

    @Inject
    lateinit var detectInputType: DetectInputType

    /**
     * Created on first access and scoped to this fragment, so the same instance survives
     * configuration changes; the factory calls the injected Provider, which means this must not be
     * read before onCreate has run the injector.
     */
    val viewModel: IVerifyMobileNoViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory { viewModelProvider.get() },
        ).get(VerifyMobileNoViewModel::class.java)
    }
    /**
     * Passes this fragment as the FlowViewCallbacks target, so states arrive in renderState and
     * effects in onEvent once observe is called.
     */
    private val connector: FlowVMConnector2<ViewState, Effect, Action> by lazy {
        FlowVMConnector2(this, viewModel)
    }
    private val phoneNumberUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }

    private lateinit var enterMobileScreenScene: SceneBinding<EnterMobileBinding>
    private lateinit var enterOtpScreenScene: SceneBinding<EnterOtpBinding>

    /**
     * Holds the toString of the scene binding shown last; it is assigned only in onEvent, and the
     * back callback compares against it.
     */
    private lateinit var currentScene: String

    private var viewBinder: VerifyMobileViewBinder? = null

    private lateinit var transitionManager: TransitionManager

    private var autoSmsListener: AutoSmsListener? = null

    private var countDownJob: Job? = null

    /**
     * Set while onAutoOtpReceived writes the four digits, so the OTP text watcher does not submit
     * on its own when the fourth digit lands.
     */
    private var isAutoFillingOtp = false

    /**
     * Starts disabled so system back keeps its default behaviour on the mobile scene; onEvent
     * enables it only after switching to the OTP scene, where back sends Action.Back instead of
     * leaving.
     */
    val backCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                if (currentScene == enterOtpScreenScene.toString()) {
                    viewModel.add(Action.Back)
                } else {
                    activity?.finish()
                }
            }
        }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * requires launchers to be registered before the fragment is started.
     */
    private val hintLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            onHintResult(result)
        }

    private fun onChangeNumberClick(view: View) {
        viewModel.add(Action.Back)
    }

    private fun onMobileFocusChanged(view: View, hasFocus: Boolean) {
        // An empty field that gains focus opens the hint picker instead of waiting for typing; a
        // field that already has text is left alone.
        if (hasFocus) {
            val string = enterMobileScreenScene.binding.etMobileNumber.text
            if (string.isNullOrEmpty()) {
                requestPhoneHint()
            }
        }
    }

    private fun onMobileEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the Done key only when a submit actually happened; a null
        // isCtaEnabled counts as disabled, and other actions fall through to default handling.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (enterMobileScreenScene.binding.isCtaEnabled == true) {
                submitMobileNumber()
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Does nothing when the fragment has no context; a SendIntentException is only printed,
     * leaving the user to type the number.
     */
    private fun requestPhoneHint() {
        context?.let { context ->
            val hintRequest =
                HintRequest.Builder()
                    .setPhoneNumberIdentifierSupported(true)
                    .build()
            val options =
                CredentialsOptions.Builder()
                    .forceEnableSaveDialog()
                    .build()
            val credentialsClient = Credentials.getClient(context, options)
            val intent = credentialsClient.getHintPickerIntent(hintRequest)
            try {
                hintLauncher.launch(
                    IntentSenderRequest.Builder(intent.intentSender).build(),
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds the view model's states and events to this fragment.
     */
    private fun observeViewModel() {
        connector.observe(lifecycleScope)
    }

    /**
     * Starts SMS listening through the shared smsHelper; error and timeout only send tracking
     * actions, and a received OTP goes to onAutoOtpReceived.
     */
    private fun startAutoOtpReading() {
        viewModel.add(Action.Track(eventName = SignUpWithMobileTrackingEvents.AUTO_OTP_READ, fieldName = "Started"))
        startSmsRetriever(
            requireActivity(),
            object : SmsHelperCallbacks {
                override fun errorCallback(): () -> Unit =
                    { viewModel.add(Action.Track(eventName = SignUpWithMobileTrackingEvents.AUTO_OTP_READ, fieldName = "otpErrorFunc")) }
                override fun timeoutCallback(): () -> Unit =
                    { viewModel.add(Action.Track(eventName = SignUpWithMobileTrackingEvents.AUTO_OTP_READ, fieldName = "timeOutFunc")) }

                override fun successCallback(): (String) -> Unit {
                    return { otp -> onAutoOtpReceived(otp) }
                }
            },
        )
        // The auto-reading indicator appears one second after listening starts; this job is not
        // stored, so nothing cancels it.
        lifecycleScope.launch {
            delay(1000)
            enterOtpScreenScene.binding.clAutoReading.isVisible = true
        }
    }

    // Counts down once a second while the OTP screen is shown, then offers the resend link.
    private fun startCountDownForResendOtp(event: Effect.ShowSubmitOtpScreen) {
        // Cancels a previous countdown, so a repeated ShowSubmitOtpScreen, for example after a
        // resend, leaves only one loop writing the countdown text.
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launchWhenStarted {
            var timeInMls = event.countDownTillInMillisForResendOTP
            // Shows whole seconds by integer division and counts the zero second too: 2500 ms
            // shows 2, 1 and 0, then becomes -500 and exits. The loop also stops early once the
            // back callback is disabled.
            while (isActive && timeInMls >= 0 && backCallback.isEnabled) {
                val timeInSec = (timeInMls / 1000).toInt()
                enterOtpScreenScene.binding.tvResendOtpCountdown.text =
                    getString(R.string.you_can_resend_otp_in, timeInSec)
                delay(1000)
                timeInMls -= 1000
                yield()
            }
            // Runs only if the OTP scene is still active. An existing error is kept; otherwise the
            // auto-read failure text is shown before the countdown text is replaced by a clickable
            // resend prompt.
            if (backCallback.isEnabled) {
                if (enterOtpScreenScene.binding.tvErrorText.text.toString().isBlank()) {
                    enterOtpScreenScene.binding.tvErrorText.isVisible = true
                    enterOtpScreenScene.binding.tvErrorText.text = getString(R.string.auto_reading_unsuccessful)
                }
                enterOtpScreenScene.binding.tvResendOtpCountdown.isVisible = true
                enterOtpScreenScene.binding.clAutoReading.isVisible = false
                // The title is appended to the message, so setClickableText always finds it and
                // can place the span.
                val message = getString(R.string.didnt_receive_otp) + " " + getString(R.string.resend_otp)
                val title = getString(R.string.resend_otp)
                setClickableText(enterOtpScreenScene.binding.tvResendOtpCountdown, message, title) {
                    viewModel.add(Action.ResendOtp)
                }
            }
        }
    }

    fun stopSmsRetrieverFromContext(applicationContext: Context) {
        // Stops the same SmsRetrieverHelper instance that startSmsRetriever started.
        smsHelper.stop()
    }

    private fun stopSmsRetriever() {
        stopSmsRetrieverFromContext(requireContext().applicationContext)
    }

    private val smsHelper = SmsRetrieverHelper()

    fun startSmsRetriever(
        activity: Activity,
        autoSmsReceiverCallback: SmsHelperCallbacks,
    ) {
        smsHelper.start(activity, autoSmsReceiverCallback)
    }

    private fun submitMobileNumber() {
        // Clearing focus after hiding the keyboard keeps a later refocus able to trigger
        // onMobileFocusChanged again.
        hideKeyboard(edtText = enterMobileScreenScene.binding.etMobileNumber)
        enterMobileScreenScene.binding.etMobileNumber.clearFocus()
        viewModel.add(Action.SubmitMobile)
    }

    private fun submitOtp() {
        hideAutoReadingView()
        viewModel.add(Action.SubmitOtp)
    }

    private fun onHintResult(result: ActivityResult?) {
        // Re-enabled whatever the picker returned, so after the hint flow the keyboard shows
        // normally when the number field is focused.
        enterMobileScreenScene.binding.etMobileNumber.showSoftInputOnFocus = true
        result?.let { handleHintResult ->
            val credential = handleHintResult.data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            credential?.let { cred ->
                cred.id?.let { number ->
                    parseHintNumber(number)
                }
            }
        }
    }

    private fun parseHintNumber(number: String) {
        try {
            // With an empty default region the number must be in international form, for example
            // +14155550123, which yields country code 1 and national number 4155550123. A number
            // without a leading plus throws NumberParseException, so the method returns with the
            // field untouched.
            val phoneNumber = phoneNumberUtil.parse(number, "")
            // The country is sent before setText, so the view model receives the country selection
            // before the Mobile text input that the field's text watcher sends.
            viewModel.add(
                Action.SelectCountryFromAutoSelection(
                    field = MobileVerificationSelectionFields.CountryCode,
                    value = phoneNumber.countryCode.toString(),
                ),
            )
            enterMobileScreenScene.binding.etMobileNumber.setText(phoneNumber.nationalNumber.toString())
        } catch (e: NumberParseException) {
            e.printStackTrace()
            return
        }
        try {
            // Moves the cursor to the end of the inserted number.
            enterMobileScreenScene.binding.etMobileNumber.setSelection(enterMobileScreenScene.binding.etMobileNumber.text.toString().length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // A parsed hint is submitted at once, without the user pressing the button, and the
            // button shows its loading state.
            submitMobileNumber()
            enterMobileScreenScene.binding.mobileCta.showLoading()
        } catch (e: NumberParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the OTP fields with an OTP read from an SMS and submits it.
     */
    private fun onAutoOtpReceived(otp: String) {
        try {
            // An OTP that contains letters is ignored with no tracking or error shown; a
            // non-alphabetic one must have exactly four characters to be used.
            if (!detectInputType.isAlphabetic(otp)) {
                if (otp.length == 4) {
                    enterOtpScreenScene.binding.clAutoReading.isVisible = false
                    isAutoFillingOtp = true
                    // The finally block resets the flag even if a setText throws, so manual entry
                    // can still submit afterwards. Each setText also fires the field's text
                    // watcher, which moves focus and clears the error text.
                    try {
                        enterOtpScreenScene.binding.otpDigit1.setText(otp.substring(0, 1))
                        enterOtpScreenScene.binding.otpDigit2.setText(otp.substring(1, 2))
                        enterOtpScreenScene.binding.otpDigit3.setText(otp.substring(2, 3))
                        enterOtpScreenScene.binding.otpDigit4.setText(otp.substring(3, 4))
                    } finally {
                        isAutoFillingOtp = false
                    }
                    viewModel.add(Action.Track(eventName = SignUpWithMobileTrackingEvents.AUTO_OTP_READ, fieldName = "success"))
                    // Sends the whole OTP once and submits explicitly, replacing the per-digit
                    // submit the flag held back.
                    viewModel.add(Action.TextInput(field = MobileVerificationTextFields.Otp, inputText = otp))
                    enterOtpScreenScene.binding.tvAutoReadingStatus.text = getString(R.string.auto_reading_otp)
                    submitOtp()
                } else {
                    viewModel.add(Action.Track(eventName = SignUpWithMobileTrackingEvents.AUTO_OTP_READ, fieldName = "Failure from Message"))
                    enterOtpScreenScene.binding.tvErrorText.isVisible = true
                    enterOtpScreenScene.binding.tvErrorText.text = "Invalid OTP !!"
                    enterOtpScreenScene.binding.clAutoReading.isVisible = false
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            viewModel.add(Action.Track(eventName = SignUpWithMobileTrackingEvents.AUTO_OTP_READ, fieldName = e.message.toString()))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements AutoSmsListener is told when verification finishes; other
        // hosts get no callback.
        if (context is AutoSmsListener) {
            autoSmsListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.get().inject(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the fragment from calling a detached host.
        autoSmsListener = null
    }

    override fun onStop() {
        super.onStop()
        // SMS listening ends whenever the fragment stops; in this class it starts again only
        // through startAutoOtpReading on a new ShowSubmitOtpScreen.
        stopSmsRetriever()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scenes come first because observing, binding and view setup all read the lateinit scene
        // bindings.
        setupScenes()
        observeViewModel()
        setupBinder()
        setUpViews()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with a new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    fun start() {
        // Public entry point for the caller to begin the flow; this class never calls it itself.
        viewModel.add(Action.Start)
    }

    override fun renderState(state: ViewState) {
        when (state) {
            ViewState.Initial -> {
                // No op
            }
            is ViewState.Content -> {
                // Content states are split by VerifyMobileViewBinder into the callbacks set in
                // setupBinder; a null binder means the state is skipped.
                viewBinder?.render(state)
            }
            else -> Unit
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_signup_with_mobile
    }

    override fun onEvent(event: Effect) {
        when (event) {
            is Effect.Error -> {
            }
            is Effect.MobileNoVerifiedSuccessfully -> {
                // Disabling the callback also ends the resend countdown loop at its next check,
                // before the host is told that verification succeeded.
                backCallback.isEnabled = false
                autoSmsListener?.onAutoSmsDone(isError = false, isPopBackStack = false)
            }
            is Effect.ShowSubmitOtpScreen -> {
                otpFields().forEach { view ->
                    view.clearFocus()
                }
                // SMS reading starts before the scene switch, so listening is already under way
                // when the OTP screen appears.
                startAutoOtpReading()
                transitionManager.transitionTo(enterOtpScreenScene.scene)
                currentScene = enterOtpScreenScene.toString()
                enterOtpScreenScene.binding.tvOtpSentTo.text =
                    getString(R.string.otp_has_been_sent_to, event.otpSentToMobileNo)
                enterOtpScreenScene.binding.tvErrorText.text = ""
                // Must be enabled before the countdown starts, because the countdown loop runs
                // only while this flag is true.
                backCallback.isEnabled = true
                startCountDownForResendOtp(event)
            }
            Effect.NavigateBack -> {
                stopSmsRetriever()
                transitionManager.transitionTo(enterMobileScreenScene.scene)
                currentScene = enterMobileScreenScene.toString()
                // Disabling back ends the countdown loop without drawing the resend link, and
                // system back on the mobile scene goes to its default handling again.
                backCallback.isEnabled = false
                enterOtpScreenScene.binding.tvErrorText.text = ""
                hideAutoReadingView()
                // Matches setUpViews: an empty number field leaves the keyboard off on focus, so
                // focusing it opens the hint picker instead.
                enterMobileScreenScene.binding.etMobileNumber.showSoftInputOnFocus = !enterMobileScreenScene.binding.etMobileNumber.text.isNullOrEmpty()
            }
            Effect.NavigateToHome -> {
                backCallback.isEnabled = false
                autoSmsListener?.onAutoSmsDone(isError = false, isPopBackStack = false)
            }
            Effect.ShowResendOtp -> {
                enterOtpScreenScene.binding.tvILlVerifyLater.isVisible = true
            }
            Effect.ShowOtpLimitExceeded -> {
                enterOtpScreenScene.binding.tvILlVerifyLater.isVisible = false
                enterOtpScreenScene.binding.clAutoReading.isVisible = false
                enterOtpScreenScene.binding.tvErrorText.isVisible = false
            }
            // Clears OTP focus and covers the OTP scene with the progress overlay.
            Effect.ShowMobileEdit -> {
                otpFields().forEach { view ->
                    view.clearFocus()
                }
                enterOtpScreenScene.binding.progressVerifyOtp.isVisible = true
                enterOtpScreenScene.binding.viewProgressBarBg.isVisible = true
            }
            // Removes the OTP progress overlay and returns focus to the first digit.
            Effect.ShowSubmitMobile -> {
                otpFields().first().requestFocus()
                enterOtpScreenScene.binding.progressVerifyOtp.isVisible = false
                enterOtpScreenScene.binding.viewProgressBarBg.isVisible = false
            }
            else -> Unit
        }
    }

    private fun setClickableText(
        txtView: TextView,
        message: String,
        title: String,
        action: () -> Unit,
    ) {
        // The title must occur in the message, or startIndex is -1 and setSpan is given an invalid
        // range. For "Didn't get it? Resend" and "Resend", the span covers indexes 15 to 21.
        val startIndex = message.indexOf(title)
        val endIndex = startIndex + title.length
        val spannableString = SpannableString(message)
        // Create a clickable span
        val clickableSpan =
            object : ClickableSpan() {
                override fun onClick(mView: View) {
                    action()
                }

                // Draws the link blue without an underline or background highlight.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.bgColor = ContextCompat.getColor(requireContext(), R.color.transparent)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.blue_4)
                }
            }
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            0,
        )
        txtView.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        txtView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupOtpFields() {
        // Each field captures its own idx, 0 to 3, in the same order as otpFields().
        var i = 0
        val views = otpFields()
        views.forEach { field ->
            val idx = i++
            field.setOnKeyListener { view, keyCode, event -> onOtpKey(view, keyCode, event) }
            field.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    // Any change hides the auto-reading indicator and clears the error. A
                    // non-blank field moves focus forward, stopping at index 3, and a cleared
                    // field moves it back, stopping at index 0.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        enterOtpScreenScene.binding.clAutoReading.isVisible = false
                        enterOtpScreenScene.binding.tvErrorText.text = ""
                        if (!s.isNullOrBlank()) {
                            val nextIdx = (idx + 1).coerceAtMost(views.size - 1)
                            views[nextIdx].requestFocus()
                        } else {
                            val previousIdx = (idx - 1).coerceAtLeast(0)
                            views[previousIdx].requestFocus()
                        }
                        // Concatenates all four fields. When "1", "2" and "3" are filled and "4"
                        // is typed, the result is "1234", so the OTP is sent and submitted. Any
                        // later change that leaves all four filled submits again.
                        val enteredOtp = views.fold("") { acc, v -> acc + v.text }
                        if (enteredOtp.length == 4 && !isAutoFillingOtp) {
                            viewModel.add(Action.TextInput(field = MobileVerificationTextFields.Otp, inputText = enteredOtp))
                            submitOtp()
                        }
                    }
                },
            )
            // Passes the field itself, which has the concrete edit text type, along with the
            // generic view.
            field.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onOtpFocusChanged(field, view, hasFocus) }
            field.setOnClickListener { view -> onOtpClicked(field, view) }
        }
        enterOtpScreenScene.binding.otpCta.binding.button.setOnClickListener { submitOtp() }
        // The verify-later link hides the auto-reading view and sends Dismiss.
        enterOtpScreenScene.binding.tvILlVerifyLater.setOnClickListener { _ ->
            hideAutoReadingView()
            viewModel.add(Action.Dismiss)
        }
    }

    private fun onOtpKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Delete pressed in an empty field 2, 3 or 4 clears the previous digit and moves focus
        // there; the first field has no case. Returning false lets the normal delete still run in
        // a non-empty field.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                view?.let {
                    when (view.id) {
                        R.id.edt_otp_2 -> {
                            if (enterOtpScreenScene.binding.otpDigit2.text?.isEmpty() == true) {
                                enterOtpScreenScene.binding.otpDigit1.setText("")
                                enterOtpScreenScene.binding.otpDigit1.requestFocus()
                            }
                        }
                        R.id.edt_otp_3 -> {
                            if (enterOtpScreenScene.binding.otpDigit3.text?.isEmpty() == true) {
                                enterOtpScreenScene.binding.otpDigit2.setText("")
                                enterOtpScreenScene.binding.otpDigit2.requestFocus()
                            }
                        }
                        R.id.edt_otp_4 -> {
                            if (enterOtpScreenScene.binding.otpDigit4.text?.isEmpty() == true) {
                                enterOtpScreenScene.binding.otpDigit3.setText("")
                                enterOtpScreenScene.binding.otpDigit3.requestFocus()
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
        return false
    }

    private fun onOtpFocusChanged(
        otpEditText: CutCopyPasteEditText,
        view: View,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            // Posted so the selection is applied after the focus change completes; selecting all
            // makes the next typed digit replace the current one.
            otpEditText.post {
                otpEditText.setSelection(otpEditText.text?.length ?: 0)
                otpEditText.selectAll()
            }
        }
    }

    private fun onOtpClicked(
        otpEditText: CutCopyPasteEditText,
        view: View,
    ) {
        // A tap on a field that already has focus also selects its digit, so typing replaces it.
        otpEditText.post {
            otpEditText.selectAll()
        }
    }

    /**
     * Builds a new list on each call from the current OTP binding, in digit order.
     */
    private fun otpFields(): List<CutCopyPasteEditText> =
        with(enterOtpScreenScene) { listOf(binding.otpDigit1, binding.otpDigit2, binding.otpDigit3, binding.otpDigit4) }

    private fun hideAutoReadingView() {
        enterOtpScreenScene.binding.clAutoReading.isVisible = false
    }

    private fun setupScenes() {
        enterMobileScreenScene =
            with(EnterMobileBinding.inflate(layoutInflater, binding.container, false)) {
                SceneBinding(
                    binding = this,
                    scene = Scene(binding.container, root),
                )
            }
        enterOtpScreenScene =
            with(EnterOtpBinding.inflate(layoutInflater, binding.container, false)) {
                SceneBinding(
                    binding = this,
                    scene = Scene(binding.container, root),
                )
            }

        // Both scenes are registered with the slide transition before being stored, so later
        // transitionTo calls between them animate.
        val transitionManager = TransitionManager()
        transitionManager.applySlideTransition(
            enterMobileScreenScene.scene,
            enterOtpScreenScene.scene,
            R.id.enter_mobile_number_scene,
            R.id.enter_otp_scene,
        )
        this.transitionManager = transitionManager
    }

    private fun setupBinder() {
        // The binder is rebuilt for each new view, so its callbacks always write into the current
        // scene bindings.
        viewBinder = null
        val viewBinder =
            VerifyMobileViewBinder()
                .apply {
                    setSelectionCallback {
                        this@SignupWithMobileFragment.bindCountryCodeSelection(enterMobileScreenScene.binding, it)
                    }
                    setPrimaryInputCallback {
                        this@SignupWithMobileFragment.bindMobileNumber(enterMobileScreenScene.binding, it)
                    }
                    setButtonCallback { isLoading, buttonWidgetData ->
                        this@SignupWithMobileFragment.bindSubmitMobileButton(enterMobileScreenScene.binding, isLoading, buttonWidgetData)
                    }
                    // Each callback that draws the OTP scene hides the auto-reading indicator
                    // first, so a new state clears it.
                    setSecondaryInputCallback {
                        hideAutoReadingView()
                        this@SignupWithMobileFragment.bindOtpInput(enterOtpScreenScene.binding, it)
                    }
                    setStatusCallback { isError, errorData, text ->
                        hideAutoReadingView()
                        this@SignupWithMobileFragment.bindSubmitOtpButton(enterOtpScreenScene.binding, isError, errorData, text)
                    }
                    setButtonStatusCallback { isVisible, isEnabled, text ->
                        hideAutoReadingView()
                        this@SignupWithMobileFragment.bindResendOtp(enterOtpScreenScene.binding, isVisible, isEnabled, text)
                    }
                }
        this.viewBinder = viewBinder
    }

    private fun setUpViews() {
        // Pan mode moves the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
        )
        enterMobileScreenScene.binding.mobileCta.binding.button.setOnClickListener {
            submitMobileNumber()
        }
        enterOtpScreenScene.binding.tvChangeNumber.setOnClickListener(::onChangeNumberClick)
        // An empty field starts with the keyboard off, so the focus request below opens the hint
        // picker instead of the keyboard.
        enterMobileScreenScene.binding.etMobileNumber.showSoftInputOnFocus = !enterMobileScreenScene.binding.etMobileNumber.text.isNullOrEmpty()
        enterMobileScreenScene.binding.etMobileNumber.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onMobileFocusChanged(view, hasFocus) }
        // The field takes focus 400 ms after setup, which starts the hint picker through
        // onMobileFocusChanged when the field is empty.
        lifecycleScope.launch {
            delay(400)
            enterMobileScreenScene.binding.etMobileNumber.requestFocus()
        }
        enterMobileScreenScene.binding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                p0?.let { number ->
                    if (number.toString() == "0") {
                        enterMobileScreenScene.binding.etMobileNumber.setText("")
                    } else {
                        viewModel.add(Action.TextInput(field = MobileVerificationTextFields.Mobile, inputText = number.toString()))
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        enterMobileScreenScene.binding.etMobileNumber.setOnEditorActionListener { textView, actionId, event -> onMobileEditorAction(textView, actionId, event) }
        setupOtpFields()
    }
}
