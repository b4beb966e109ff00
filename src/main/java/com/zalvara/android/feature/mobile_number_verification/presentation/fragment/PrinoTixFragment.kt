/*
 * Runs the phone number verification screen. User input, back presses, timer expiry and SMS
 * retriever results all go to a NumberVerificationViewModel as events or commands. The fragment
 * implements FlowViewCallbacks and reacts to what comes back in two ways. renderState passes
 * ViewData states to a RegistrationWidgetBinder, whose lambdas update binding views and the host
 * action bar. onEvent handles one-shot VerificationEvents: dialogs, snackbars, the resend timer,
 * logout and navigation. Launch parameters come from the host activity's intent, and the screen
 * ends in one of two ways: it sets a result on the activity and finishes it, or it starts another
 * activity with a cleared task.
 */
package com.zalvara.android.feature.mobile_number_verification.presentation.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.rog.ROGStopPageActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.yadavshaadi.android.R
import actionbar.ActionBarHost
import app.databinding.DialogMobileBinding
import app.databinding.PrinoTixBinding as FragmentMobileNumberVerificationBinding
import app.di4.InjectorHolder
import app.ui.dialogs.showCountryPicker
import app.ui.dialogs.showMobileNumberDialog
import app.ui.dialogs.showPrivacyDialog
import app.advsearch.flow.FlowViewCallbacks
import app.home.events.MainActivityIntents
import forgotpassword.InputTypeDetector
import app.account2.LogoutHelper
import gamification.malepa.MalePaStatusManager
import gamification.malepa.UpdateStatus as UpdateStatusRequest
import app.prinotix.RegistrationWidgetBinder
import app.prinotix.Refreshable
import mobileverification.showErrorDialog
import mobileverification.showSnackbar
import mobileverification.showVerificationSuccessDialog
import mobileverification.toNumberVerificationCase
import mobileverification.toPrivacySelections
import mobileverification.toPrivacySettingItem
import app.veltavel.di.ElnoLiaViewModel
import app.signup.widgets.SmsHelperCallbacks
import app.signup.widgets.SmsRetrieverHelper
import app.notification5.ActivityUtils
import app.numberverification.state.BackCommand
import app.numberverification.state.CancelCommand
import app.numberverification.state.ChangeNumberEvent
import app.numberverification.state.ClearInputEvent
import app.numberverification.state.CloseDialogEvent
import app.numberverification.state.CountrySelectedCommand
import app.numberverification.state.DismissCommand
import app.numberverification.state.ErrorState2
import app.numberverification.state.IdleState
import verification.InitialState
import app.numberverification.state.NumberVerificationViewModel
import app.numberverification.state.OpenCountrySelectorEvent
import app.numberverification.state.OtpInputLengthChangedEvent
import app.numberverification.state.PrivacySelectedCommand
import app.numberverification.state.PrivacySelectionResult
import app.numberverification.state.ResendOtpEvent
import app.numberverification.state.RetryCommand
import app.numberverification.state.ShowCountrySelectionDialog
import app.numberverification.state.ShowEditNumberDialog
import app.numberverification.state.ShowErrorDialogEvent
import app.numberverification.state.ShowHelpEvent
import app.numberverification.state.ShowMessageDialogEvent
import app.numberverification.state.ShowPrivacySelectionDialog
import app.numberverification.state.ShowRogStopPage
import app.numberverification.state.ShowSnackbarEvent
import app.numberverification.state.ShowTermsEvent
import app.numberverification.state.ShowToastEvent
import app.numberverification.state.StartAutoReadOtp
import app.numberverification.state.StartCommand
import app.numberverification.state.StopAutoReadOtpEvent
import app.numberverification.state.SubmitOtpCodeCommand
import app.numberverification.state.SubmitOtpEvent
import app.numberverification.state.SuccessState2
import app.numberverification.state.UpdateCountryLength
import app.numberverification.state.VerificationEvent
import app.numberverification.state.VerifyMobileNumberCommand
import app.numberverification.state.VersionedEvent
import app.numberverification.state.ViewData
import app.numberverification.bindAutoReadOtpVisibility
import app.numberverification.bindEditMobileNumber
import app.numberverification.bindEnterEditResendOtpVisibility
import app.numberverification.bindMobileNumberText
import app.numberverification.bindNoteVisibility
import app.numberverification.bindPhonePrivacyText
import app.numberverification.bindPhonePrivacyVisibility
import app.numberverification.bindPinInputHint
import app.numberverification.bindPrimaryButton
import app.numberverification.bindSecondaryButton
import app.numberverification.bindSubtitle
import app.numberverification.bindTitle
import app.numberverification.bindVerifiedStatusIcon
import app.viewmodel3.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Nearly all logic lives in the view model. This class only turns its events into Android calls
 * and turns taps, back presses, the timer and SMS callbacks into view model input. Launch extras
 * are read lazily and fall back to defaults when missing.
 */
class PrinoTixFragment : FirebasePerformanceBaseFragmentDatabinding<FragmentMobileNumberVerificationBinding>(),
    FlowViewCallbacks<VersionedEvent, VerificationEvent>, Refreshable {

    /**
     * Read by ViewModelSupplier when the fragment's ViewModelStore holds no
     * NumberVerificationViewModel yet, so it must be injected before viewModel is first touched.
     */
    @Inject
    lateinit var viewModelProvider: Provider<NumberVerificationViewModel>
    
    /**
     * applyOtp uses this to reject SMS codes reported as alphabetic.
     */
    @Inject
    lateinit var detectInputType: InputTypeDetector
    /**
     * Member country from here, combined with an experiment bucket, decides both India experiment
     * checks.
     */
    @Inject
    lateinit var prefs: IPreferenceHelper
    /**
     * Bucket B for an India member makes isIndiaAboutMeExperiment true.
     */
    @Inject
    lateinit var mobileVerificationAfterAboutMeExperiment: Provider<ExperimentBucket>
    /**
     * Bucket B for an India member changes two things. ShowTermsEvent goes to photo upload instead
     * of onboarding, and the success branch clears AppConstants.rogFlow.
     */
    @Inject
    lateinit var mobileVerificationAfterAboutMeRogExperiment: Provider<ExperimentBucket>
    /**
     * On ClearInputEvent, logout runs in lifecycleScope before the login screen opens.
     */
    @Inject
    lateinit var logoutRepo: LogoutHelper
    /**
     * Only settingsInfo.phoneDetailSettings is read from this helper. It is the fallback privacy
     * layer JSON when the intent carries none.
     */
    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper
    /**
     * ElnoLiaViewModelSupplier reads this when elnoLiaViewModel is first created.
     */
    @Inject
    lateinit var viewModelProviderElnoLia: Provider<ElnoLiaViewModel>
    /**
     * Gets an UpdateStatus(COMPLETE) request whenever ShowHelpEvent arrives.
     */
    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusManager
    /**
     * Builds the main activity intent for both navigateToOnboarding and navigateToPhotoUpload.
     */
    @Inject
    lateinit var homeActivityIntentSelector: MainActivityIntents


    /**
     * Set only when a callback of the edit-number dialog fires. Until then, UpdateCountryLength
     * and the country picker's writes through it do nothing.
     */
    private var dialogBinding: DialogMobileBinding? = null
    private val smsRetrieverHelper = SmsRetrieverHelper()
    /**
     * At most one countdown is kept. startResendTimer cancels the old one before replacing it, and
     * onDestroyView cancels the current one.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Read once and cached. It is 1004 when the intent lacks number_verification_reg_type or no
     * activity is attached on first read. Every result intent echoes this value back under the
     * same key.
     */
    private val regType: Int by lazy {
        // Default reg type
        var regType = 1004
        activity?.intent?.let {
            // Get data input from intent
            regType = it.getIntExtra("number_verification_reg_type", 1004)
        }
        regType
    }

    /**
     * Null when the intent has no extras or no rogPage string. It is passed to StartCommand
     * unchanged as strRogPage.
     */
    private val rogPage: String? by lazy {
        var page: String? = null
        activity?.intent?.let {
            // Get data input from intent
            val extras: Bundle? = it.extras
            page = extras?.getString("rogPage")
        }
        page
    }

    override fun getLayoutId() = R.layout.fragment_mobile_number_verification

    /**
     * Must run before viewModel, brivaDor or elnoLiaViewModel are first read, because their
     * supplier chains call the injected providers.
     */
    private fun injectDependencies() =
        InjectorHolder.injector.inject(this)

    /**
     * Creating this reads viewModel, so the connector is bound to the instance held in this
     * fragment's ViewModelStore.
     */
    private val brivaDor by lazy {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * The factory chain runs only when the store has no instance, for example on first creation.
     * ViewModelSupplier fetches from the provider and StoreOwnerSupplier casts the result to
     * ViewModel. Later reads, including after a configuration change, get the stored instance.
     */
    internal val viewModel: NumberVerificationViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(StoreOwnerSupplier(ViewModelSupplier(this))),
        ).get(NumberVerificationViewModel::class.java)
    }

    private fun observeEvents() {
        brivaDor.observe(lifecycleScope)
    }

    /**
     * Sends the OTP field's length after every edit. For example, typing a third digit sends
     * OtpInputLengthChangedEvent(3). The other two callbacks are deliberately empty.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            viewModel.add(OtpInputLengthChangedEvent(editable.length))
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Order matters. Injection feeds viewModel and brivaDor, and observation is set up before
     * initScreen sends StartCommand.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        observeEvents()
        initScreen()
    }

    /**
     * Scoped to this fragment like viewModel. It is only created when navigateToOnboarding or
     * navigateToPhotoUpload first reads it.
     */
    private val elnoLiaViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(ElnoLiaStoreOwnerSupplier(ElnoLiaViewModelSupplier(this))),
        ).get(ElnoLiaViewModel::class.java)
    }

    /**
     * Cancelling here stops later ticks from writing tvResendTimer and stops onFinish from sending
     * LoadingState2 once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resendTimer?.cancel()
    }

    /**
     * Both steps need the view. The back callback is tied to viewLifecycleOwner, and the listeners
     * attach to binding views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackHandler()
        setupClickListeners()
    }

    /**
     * Sends IdleState, the same input the system back press produces.
     */
    override fun refresh() {
        viewModel.add(IdleState)
    }

    /**
     * InitialState is skipped explicitly. Only other ViewData states reach the binder, and nothing
     * is drawn while widgetBinder is still null.
     */
    override fun renderState(state: VersionedEvent) {
        if (state != InitialState && state is ViewData) {
            widgetBinder?.bindViewData(state)
        }
    }

    /**
     * Unlisted events fall into the empty else branch and are ignored. The dialog and snackbar
     * branches hide the keyboard first, using the verification image's window token.
     */
    override fun onEvent(event: VerificationEvent) {
        when (event) {
            is ShowErrorDialogEvent -> {
                hideKeyboard(binding.ivNumberVerification)
                showErrorDialog(
                    coroutineScope = lifecycleScope,
                    message = event.message,
                    lifecycleContext = activity
                )
            }
            // Moves focus to the OTP field so the user can type the code.
            SubmitOtpEvent -> binding.etOtp.requestFocus()
            ShowHelpEvent -> {
                // Only reports completion to the gamification status manager. Nothing changes on
                // screen.
                malePaStatusUsecase.handleRequest(UpdateStatusRequest(MalePaStatus.COMPLETE))

            }

            is StartAutoReadOtp -> startResendTimer(event.resendTimerInMs)
            // This branch tracks verification_success and shows the success dialog. Finishing that
            // dialog sends DismissCommand back to the view model.
            ResendOtpEvent -> {
                trackEvent("verification_success")
                // Clears the global ROG flag only on the India ROG experiment path, and only if it
                // was set.
                if (isIndiaRogExperiment() && AppConstants.rogFlow) AppConstants.rogFlow = false
                // When context is null, no dialog is shown and so no DismissCommand is ever sent.
                context?.let {
                    showVerificationSuccessDialog(
                        coroutineScope = lifecycleScope,
                        lifecycleContext = it,
                        onFinish = {
                            viewModel.add(DismissCommand)
                        }
                    )
                }
            }

            // Finishes with RESULT_OK, adding EXIT_APP when the reg type is 1003.
            CloseDialogEvent -> closeWithExit()
            is PrivacySelectionResult -> finishWithPrivacy(event.selection)
            // Finishes with RESULT_OK carrying only the reg type plus the launch action and data.
            ChangeNumberEvent -> closeWithResult()
            // Fills btnSecondary green and outlines btnSubmit. OpenCountrySelectorEvent applies
            // the reverse styling.
            StopAutoReadOtpEvent -> applyFirstButtonStyle()
            // Both targets reset global landing state and open the main activity in a new, cleared
            // task. They differ only in the landing panel.
            ShowTermsEvent -> {
                if (isIndiaRogExperiment()) {
                    navigateToPhotoUpload()
                } else {
                    navigateToOnboarding()
                }
            }
            OpenCountrySelectorEvent -> applySecondButtonStyle()
            // Logout finishes before login opens. The coroutine belongs to lifecycleScope, so it
            // is cancelled if the fragment is destroyed first.
            ClearInputEvent -> {
                lifecycleScope.launch {
                    logoutRepo.logout()
                    openLogin()
            }}
            is ShowSnackbarEvent -> {
                // Hides the keyboard first, then shows the snackbar only while an activity is
                // attached.
                hideKeyboard(binding.ivNumberVerification)
                activity?.let {
                    showSnackbar(
                        message = event.message, lifecycleContext = it
                    )
                }
            }

            is ShowEditNumberDialog -> activity?.let {
                // Each callback stores the dialog's binding before sending its command, so later
                // UpdateCountryLength and ShowCountrySelectionDialog events can reach its fields.
                // Choosing a country sends SuccessState2. Confirming sends the country text and
                // number exactly as typed.
                showMobileNumberDialog(
                    activity = it,
                    mobileNo = event.mobileNo,
                    countryCode = event.countryCode,
                    countryName = event.countryName,
                    maxLength = event.maxLength,
                    selectCountryCallback = { dialog ->
                        this.dialogBinding = dialog
                        viewModel.add(SuccessState2)
                    },
                    mobileSelectCallback = { dialog ->
                        this.dialogBinding = dialog
                        viewModel.add(
                            VerifyMobileNumberCommand(
                                dialog.countryText.text.toString(), dialog.mobileNumberInput.text.toString()
                            )
                        )
                    },
                )
            }

            is UpdateCountryLength -> {
                // Replaces all existing input filters with a single length cap. For example, a
                // maxLength of 10 allows ten characters in the number field.
                dialogBinding?.mobileNumberInput?.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(event.maxLength.toInt())
                )
            }

            is ShowCountrySelectionDialog -> activity?.let {
                // Picking an index other than the checked one clears the typed number, while
                // re-picking the same index keeps it. CountrySelectedCommand is sent in both
                // cases.
                showCountryPicker(
                    activity = it,
                    countryList = event.countryList,
                    checkedItem = event.index,
                    onCountrySelected = { countryName, selectedIndex ->
                        dialogBinding?.countryText?.setText(countryName)
                        if (event.index != selectedIndex) {
                            dialogBinding?.mobileNumberInput?.setText("")
                        }
                        viewModel.add(CountrySelectedCommand(countryName))
                    }
                )
            }

            is ShowMessageDialogEvent -> {
                // Shown with an empty title and the event's message as body.
                hideKeyboard(binding.ivNumberVerification)
                ZalvaraUtils.showTitleAndMessageDialog(
                    context,
                    "",
                    event.message
                )
            }

            is ShowToastEvent -> Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            is ShowPrivacySelectionDialog -> {
                // The choice comes back through privacySelectionCallback.
                activity?.let {
                    showPrivacyDialog(it, event.privacySelectionList, privacySelectionCallback)
                }
            }

            is ShowRogStopPage -> {
                // Serialises the event's payload with Gson into the rogData extra. It starts
                // ROGStopPageActivity and then finishes the host activity.
                val intentRogPage = Intent(
                    activity,
                    ROGStopPageActivity::class.java
                )
                val rogDataJson = Gson().toJson(event.mireLix);
                intentRogPage.putExtra("rogData", rogDataJson)
                startActivity(intentRogPage)
                activity?.finish()
            }

            else -> {}
        }
    }

    /**
     * Built in initScreen. While it is null, renderState draws nothing.
     */
    private var widgetBinder: RegistrationWidgetBinder? = null

    /**
     * A null choice, such as a dismissed dialog, sends no command.
     */
    private val privacySelectionCallback: (PrivacySelection?) -> Unit =
        { privacySelection ->
            privacySelection?.let {
                viewModel.add(PrivacySelectedCommand(it))
            }
        }

    /**
     * Cancelling first means two countdowns never both write tvResendTimer or both send
     * LoadingState2.
     */
    private fun startResendTimer(millis: Long) {
        resendTimer?.cancel()
        resendTimer = null
        resendTimer = ResendOtpTimer(millis, this@PrinoTixFragment)
        resendTimer?.start()
    }

    /**
     * Every control except the root layout only forwards input to the view model. Results come
     * back through renderState and onEvent.
     */
    private fun setupClickListeners() {
        binding.tvRetry.setOnClickListener { viewModel.add(RetryCommand) }
        binding.btnSecondary.setOnClickListener { viewAneButton ->
            hideKeyboard(viewAneButton)
            viewModel.add(ErrorState2)
        }
        binding.btnSubmit.setOnClickListener { viewBButton ->
            hideKeyboard(viewBButton)
            // Sends the field text as-is with no check here. applyOtp, by contrast, requires four
            // non-alphabetic characters.
            viewModel.add(SubmitOtpCodeCommand(binding.etOtp.text.toString()))
        }
        binding.btnBack.setOnClickListener { viewModel.add(BackCommand) }
        binding.btnCancel.setOnClickListener { viewModel.add(CancelCommand) }
        binding.etOtp.addTextChangedListener(textWatcher)
        // Tapping empty space only dismisses the keyboard.
        binding.rootLayout.setOnClickListener { v -> hideKeyboard(v) }
    }

    /**
     * Maps each binder slot to a bind helper, or to the host action bar. The action bar is updated
     * only when the activity implements ActionBarHost. The pairing is by slot, not by name.
     * subtitleWidget feeds bindTitle and descriptionWidget feeds bindSubtitle. primaryButton feeds
     * bindSecondaryButton and secondaryButton feeds bindPrimaryButton.
     */
    private fun buildWidgetBinder() = RegistrationWidgetBinder().also {
        it.imageWidget = { ImageViewWidget ->
            val activityWithActionBar: ActionBarHost? = activity as? ActionBarHost
            activityWithActionBar?.setBackNavigationVisible(ImageViewWidget.isVisible)
        }
        it.titleWidget = { TextViewWidget ->
            val activityWithActionBar: ActionBarHost? = activity as? ActionBarHost
            activityWithActionBar?.setToolbarTitle(TextViewWidget.value)
        }
        it.avatarWidget = { ImageViewWidget ->
            bindVerifiedStatusIcon(binding, ImageViewWidget)
        }
        it.subtitleWidget = { TextViewWidget ->
            bindTitle(binding, TextViewWidget)
        }
        it.descriptionWidget = { TextViewWidget ->
            bindSubtitle(binding, TextViewWidget)
        }
        it.captionWidget = { TextViewWidget ->
            bindMobileNumberText(binding, TextViewWidget)
        }
        it.hintWidget = { TextViewWidget ->
            bindEditMobileNumber(binding, TextViewWidget
            )
        }
        it.inputWidget = { TextInputWidgetData ->
            bindPinInputHint(binding, TextInputWidgetData
            )
        }
        it.actionTextWidget = { widgetVisibility -> bindAutoReadOtpVisibility(binding, widgetVisibility) }
        it.primaryButton = { widgetVisibility -> bindSecondaryButton(binding, widgetVisibility) }
        it.secondaryButton = { widgetVisibility -> bindPrimaryButton(binding, widgetVisibility) }
        it.privacyWidget = { selectionWidgetData -> bindPhonePrivacyText(binding, selectionWidgetData) }
        it.footerGroup = { groupControlsVisibility -> bindPhonePrivacyVisibility(binding, groupControlsVisibility) }
        it.headerGroup = { groupControlsVisibility -> bindNoteVisibility(binding, groupControlsVisibility) }
        it.groupWidget = { groupControlsVisibility -> bindEnterEditResendOtpVisibility(binding, groupControlsVisibility) }

    }

    /**
     * The callback is always enabled, so every back press becomes IdleState instead of the default
     * back action. Tying it to viewLifecycleOwner removes it with the view, and the next
     * onViewCreated registers a new one.
     */
    private fun registerBackHandler() {
        val callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.add(IdleState)
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Uses the given view's window token. HIDE_NOT_ALWAYS keeps the keyboard open if it was shown
     * with SHOW_FORCED.
     */
    private fun hideKeyboard(view: View) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Called once from onCreate. It rebuilds the widget binder and sends StartCommand with the
     * case mapped from regType, the privacy options and the ROG page. It then logs the reg type
     * and starts listening for the OTP SMS.
     */
    private fun initScreen() {
        widgetBinder = null
        widgetBinder = buildWidgetBinder()
        viewModel.add(
            StartCommand(
                toNumberVerificationCase(regType),
                buildPrivacySelections(),
                strRogPage = rogPage
            )
        )

        // Track the registration type event
        trackRegTypeEvent(regType)

        startSmsRetriever()
    }

    /**
     * Prefers the privacyPhoneSettingsLayer JSON from the launch intent. Otherwise it parses the
     * saved phone detail settings. Only that preferences branch falls back to a layer with an
     * empty list, both when parsing yields null and when it throws. A throw is also recorded to
     * Crashlytics.
     */
    private fun buildPrivacySelections(): List<PrivacySelection> {
        val privacyPhoneSettingsLayer =
            if (activity?.intent?.hasExtra("privacyPhoneSettingsLayer") == true) {
                Gson().fromJson(
                    activity?.intent?.getStringExtra("privacyPhoneSettingsLayer"),
                    PrivacyPhoneSettingsLayer::class.java
                )
            } else {
                try {
                    Gson().fromJson(
                        appPreferenceHelper.settingsInfo.phoneDetailSettings,
                        PrivacyPhoneSettingsLayer::class.java
                    )
                        ?: PrivacyPhoneSettingsLayer().also { it.setList(emptyList()) }
                } catch (expt: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(expt)
                    PrivacyPhoneSettingsLayer().also { it.setList(emptyList()) }
                }
            }

        val availablePrivacySelections = privacyPhoneSettingsLayer.toPrivacySelections()
        return availablePrivacySelections
    }

    /**
     * Handles PrivacySelectionResult and always finishes with RESULT_CANCELED plus the reg type.
     * Type 1003 adds EXIT_APP, and 1004 adds the selection as JSON under current_privacy. Other
     * types add no new extra.
     */
    private fun finishWithPrivacy(selection: PrivacySelection?) {
        val data = Intent()
        data.putExtra("number_verification_reg_type", regType)
        when (regType) {
            1003 -> {
                data.putExtra("EXIT_APP", true)
            }

            1004 ->
                data.putExtra(
                    "current_privacy",
                    Gson().toJson(selection.toPrivacySettingItem())
                )

            else -> {
                if (isIndiaAboutMeExperiment() && regType == 1001)
                    data.putExtra("number_verification_reg_type", regType)
            }
        }
        copyActionAndDataFromActivity(data)
        activity?.setResult(Activity.RESULT_CANCELED, data)
        activity?.finish()
    }

    /**
     * Handles ChangeNumberEvent. It finishes with RESULT_OK, the reg type, and the launch action
     * and data.
     */
    private fun closeWithResult() {
        val data = Intent()
        data.putExtra("number_verification_reg_type", regType)
        copyActionAndDataFromActivity(data)
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    /**
     * Handles CloseDialogEvent. Unlike closeWithResult, it also flags EXIT_APP for reg type 1003.
     */
    private fun closeWithExit() {
        val data = Intent()
        if (regType == 1003) {
            data.putExtra("EXIT_APP", true)
        }
        data.putExtra("number_verification_reg_type", regType)
        copyActionAndDataFromActivity(data)
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    /**
     * Mirrors the launching intent's action and data onto the result. Nothing is copied when there
     * is no activity or no intent.
     */
    private fun copyActionAndDataFromActivity(data: Intent) {
        activity?.let {
            if (it.intent != null) {
                data.setAction(it.intent?.action)
                data.setData(it.intent?.data)
            }
        }
    }

    /**
     * Each SMS outcome is wrapped in a small class holding this fragment. Errors and timeouts are
     * only tracked, while a success also passes the received string to applyOtp.
     */
    private fun startSmsRetriever() {
        launchSmsRetriever(
            activity = requireActivity(),
            autoSmsReceiverCallback = object : SmsHelperCallbacks {
                override fun errorCallback(): () -> Unit =
                    SmsErrorCallback(this@PrinoTixFragment)

                override fun timeoutCallback(): () -> Unit =
                    SmsTimeoutCallback(this@PrinoTixFragment)

                override fun successCallback(): (String) -> Unit =
                    SmsSuccessCallback(this@PrinoTixFragment)
            }
        )
    }

    /**
     * Starts the helper created with the fragment. startSmsRetriever calls this once per onCreate.
     */
    fun launchSmsRetriever(
        activity: Activity, autoSmsReceiverCallback: SmsHelperCallbacks
    ) {
        smsRetrieverHelper.start(activity, autoSmsReceiverCallback)
    }
    /**
     * Logs one event per reg type, 1001 through 1006. Any other value logs the same event as 1001.
     */
    private fun trackRegTypeEvent(regType: Int) {
        when (regType) {
            1001 -> trackEvent("first_time_reg_user")
            1002 -> trackEvent("user_clicked_on_verify_page")
            1003 -> trackEvent("verify_number_as_stop_page")
            1004 -> trackEvent("user_clicked_on_number_setting")
            1005 -> trackEvent("hide_later_privacy")
            1006 -> trackEvent("phone_verification_gamification")
            else -> trackEvent("first_time_reg_user")
        }
    }

    /**
     * Every event goes under the number_verification name and differs only in the event_type
     * string.
     */
    internal fun trackEvent(event: String) {
        val bundle = Bundle()
        bundle.putString("event_type", event)

        FirebaseTracking.trackEvent("number_verification", bundle)
    }

    /**
     * Fills and submits only a string of exactly four characters that detectInputType does not
     * report as alphabetic. A five-character string such as 48211 is dropped without feedback. Any
     * exception is recorded to Crashlytics instead of being thrown.
     */
    internal fun applyOtp(it: String) {
        try {
            if (!detectInputType.isAlphabetic(it) && it.length == 4) {
                // Setting the text fires textWatcher. The view model therefore receives
                // OtpInputLengthChangedEvent(4) before the submit command.
                binding.etOtp.setText(it)
                viewModel.add(SubmitOtpCodeCommand(it))
            }
        } catch (expt: Exception) { FirebaseCrashlytics.getInstance().recordException(expt) }
    }

    /**
     * Re-evaluated on every call from the provider's bucket and the stored member country. The
     * country must equal the exact string India.
     */
    private fun isIndiaAboutMeExperiment() =
        (mobileVerificationAfterAboutMeExperiment.get() == ExperimentBucket.B
                && prefs.getMemberInfo().country == "India")

    private fun isIndiaRogExperiment() =
        (mobileVerificationAfterAboutMeRogExperiment.get() == ExperimentBucket.B
                && prefs.getMemberInfo().country == "India")

    /**
     * Gives btnSubmit a green fill and white text, and gives btnSecondary a green outline and
     * text. Nothing happens without a context.
     */
    private fun applySecondButtonStyle() = context?.let {
        binding.btnSubmit.setBackgroundResource(R.drawable.bg_number_verification_buttons_background_green)
        binding.btnSubmit.setTextColor(Color.WHITE)

        binding.btnSecondary.setTextColor(ContextCompat.getColor(it, R.color.tetx_color_number_verification_screen_button_green))
        binding.btnSecondary.setBackgroundResource(R.drawable.bg_number_verification_buttons_background_white_border_green)
    }

    /**
     * The mirror image of applySecondButtonStyle: btnSecondary gets the green fill and btnSubmit
     * the outline.
     */
    private fun applyFirstButtonStyle() = context?.let {
        binding.btnSecondary.setBackgroundResource(R.drawable.bg_number_verification_buttons_background_green)
        binding.btnSecondary.setTextColor(Color.WHITE)

        binding.btnSubmit.setTextColor(ContextCompat.getColor(it, R.color.tetx_color_number_verification_screen_button_green))
        binding.btnSubmit.setBackgroundResource(R.drawable.bg_number_verification_buttons_background_white_border_green)
    }

    private fun openLogin() {
        // CLEAR_TASK with NEW_TASK empties the current task, so back cannot return to this screen
        // after logout.
        val loginIntent = Intent(context, NewLoginActivity::class.java)
        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(loginIntent)
    }

    /**
     * Resets global landing state and fires the stoppage trigger. It then opens the main activity
     * on the ONBOARDING panel in a fresh task and finishes the host. Without a context, only the
     * resets happen.
     */
    private fun navigateToOnboarding() {
        AppConstants.elnoLiaStoppageIsForNewUser = false
        elnoLiaViewModel.setStoppageTrigger(true)
        AppConstants.landingVisible = false
        ActivityUtils.reset(context)
        context?.let {
            val intent = homeActivityIntentSelector.createMainActivityIntent(it)
            // Assigning the first flag replaces any flags the intent already had. The next two are
            // OR-ed onto it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.ONBOARDING.ordinal)
            startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Same resets as navigateToOnboarding, but it opens the PHOTO_UPLOAD panel with isRegFlow set.
     * requireContext throws if the fragment is detached.
     */
    private fun navigateToPhotoUpload() {
        AppConstants.elnoLiaStoppageIsForNewUser = false
        elnoLiaViewModel.setStoppageTrigger(true)
        AppConstants.landingVisible = false
        ActivityUtils.reset(context)
        val intent = homeActivityIntentSelector.createMainActivityIntent(this.requireContext()).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
            flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("landing_panel", AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal)
            putExtra("isRegFlow", true)
        }
        startActivity(intent)
        activity?.finish()
    }
}
