/*
 * Verifies a phone number by one-time PIN: it takes the current number from the view model, lets
 * the user edit it, requests and resends a PIN, and checks a PIN that is typed in or arrives by
 * SMS through the SMS Retriever. Server outcomes come back as NumberVerificationState objects on
 * the view model's stateLiveData. updateState branches on their stateModelType, adjusts the state,
 * the toolbar and the buttons, and then binds the state to the layout. The
 * "number_verification_reg_type" extra, held in regType, selects the entry mode, and a non-null
 * "rogPage" extra switches success, error and exit handling to a registration path. Two sets of
 * fields hold the confirmed number and the pending edit, and success states copy the pending set
 * into the confirmed one.
 */
package com.zalvara.android.feature.number_verification

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.zalvara.android.data.models.daily_recommendation.ShouldLoadDrLocalStorage
import com.zalvara.android.data.network.ZalvaraNetworkManager
import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.network.models.privacyPhoneSetting.ListData
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.BodyGarveVel
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.Privacy
import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestDataModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.kmm.members.number_verification.presentation.tracking.NumberVerificationTrackingEvent
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.rog.ROGStopPageActivity
import com.zalvara.android.tracking.MalePaNumberVerifyGamificationEvent
import com.zalvara.android.utils.CommonBroadcastForBatch
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import databinding.NumberVerificationBinding
import app.di4.InjectorHolder
import app.home.events.MainActivityIntents
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import gamification.malepa.MalePaStatusManager
import gamification.malepa.UpdateStatus as UpdateStatusRequest
import app.tracking.malepa.MalePaTracker
import app.numberverification2.CancelListener
import app.numberverification2.DialogActionListener
import app.numberverification2.NumberVerificationDialogs
import app.numberverification2.NumberVerificationState
import app.numberverification2.NumberVerificationViewModel
import app.numberverification2.NumberVerificationViewModel2
import app.numberverification2.PrivacySettingListener
import app.veltavel.di.ElnoLiaViewModel
import app.notification5.ActivityUtils
import numberverification.tracking.NumberVerificationTracker

/**
 * The activity is its own click listener, so each view wired in bindClickListeners is handled by
 * the single onClick dispatcher, which branches on the view id.
 */
class NewNumberVerificationActivity : BaseActivity(), android.view.View.OnClickListener {
    /**
     * Created in initElnoLiaViewModel from setupScreen. goToOnboarding and goToPhotoUpload both
     * set its stoppage trigger, so it must exist before either of them runs.
     */
    private lateinit var elnoLiaViewModel: ElnoLiaViewModel

    @Inject
    lateinit var numberVerificationDialogs: NumberVerificationDialogs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: NumberVerificationTracker

    @Inject
    lateinit var malePaTracker: MalePaTracker
    /**
     * Set to true only when the user taps the do-this-later link, just before the activity
     * finishes with RESULT_OK.
     */
    private var skipRequested: Boolean = false

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusManager

    @Inject
    lateinit var homeActivityIntentSelector: MainActivityIntents

    /**
     * get() is called on every isIndianRogExperimentActive check, so the bucket is read when the
     * decision is made rather than when the field is injected.
     */
    @Inject
    lateinit var mobileVerificationAfterAboutMeRogExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var prefs: IPreferenceHelper

    @Inject
    lateinit var shouldLoadDrLocalStorage: ShouldLoadDrLocalStorage

    /**
     * Inflated in onCreate before injection, and every view access in the activity goes through
     * it.
     */
    lateinit var binding: NumberVerificationBinding

    private lateinit var numberVerificationViewModel: NumberVerificationViewModel

    /**
     * Entry mode read in setupScreen, with 2 as the default. trackEntryPoint reports 1001 to 1006
     * under separate event names, and any other value, including the default, as
     * first_time_reg_user. 1003 adds EXIT_APP to skip and cancel results, 1004 returns the current
     * number and privacy setting, and 1006 also forwards tracking to malePaTracker.
     */
    private var regType: Int = 0
    /**
     * Set by the VERIFY_NUMBER_AS_STOP_PAGE state. Once it is set, leaving by the back button
     * takes two presses.
     */
    private var verifyAsStopPage: Boolean = false

    /**
     * Counts back presses on the double-press exit path. It is cleared four seconds after the
     * first press.
     */
    private var backPressCount: Int = 0

    /**
     * Dismissed in onPause when it is showing, and in finishWithResult unless the activity is
     * already finishing.
     */
    private var dialog: Dialog? = null

    /**
     * Confirmed number, country code and country. These are what the PIN is verified against and
     * what the result intents report.
     */
    private var mobileNumber: String? = null
    private var countryCode: String? = null
    private var country: String? = null
    /**
     * Pending number from the edit dialog. It starts equal to the confirmed set, and success
     * states copy it into the confirmed fields.
     */
    private var newMobileNumber: String? = null
    private var newCountryCode: String? = null
    private var newCountry: String? = null
    /**
     * 30 second countdown that keeps resend disabled. It is cancelled early when a 4-character PIN
     * is typed after a resend, and again in onDestroy.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Last option picked in the privacy dialog. For regType 1004 it is serialized with Gson into
     * the "current_privacy" result extra, which gives the text "null" when nothing was picked.
     */
    private var privacySetting: PrivacySettingItem? = null
    /**
     * Assigned only in the USER_CLICKED_ON_NUMBER_SETTING state, and only when the privacy layer
     * and its list are both non-null.
     */
    private lateinit var privacyPhoneSettingsLayerList: List<ListData>
    /**
     * Loaded in loadPrivacySettings from the intent extra or from stored preferences. While it is
     * null, showPrivacyDialog does nothing and the privacy section is not turned on.
     */
    private var privacyPhoneSettingsLayer: PrivacyPhoneSettingsLayer? = null
    /**
     * Non-null means the registration path: PIN and number results show plain dialogs, and success
     * leads to the home activity instead of a result. The value "cnfrmNumber" also turns on the
     * double-press back exit.
     */
    private var rogPage: String? = null

    /**
     * Built when the activity is constructed, with one callback for a received code and one each
     * for timeout and error. startSmsRetriever4 registers it and onStop unregisters it.
     */
    private var smsReceiver = SmsBroadcastReciever(
        ::updateOtpReceived,
        createSmsTimeoutCallback(),
        createSmsErrorCallback()
    )

    /**
     * Puts the received code into the PIN field and submits it for verification right away. Unlike
     * the verify button, this path submits the code without checking its length.
     */
    private fun updateOtpReceived(otp: String) {
        trackScreenEvent("number_verification", "sms_receiver_success")
        binding.etEnterOtpNum.setText(otp)
        // The phone is sent as "countryCode-mobileNumber". For example, "+91" and "9000000000"
        // give "+91-9000000000", and a null field appears as "null" in the template.
        val requestData = VerifyOtpRequestDataModel(binding.etEnterOtpNum.text.toString(),
            "${countryCode}-${mobileNumber}", "verified")
        numberVerificationViewModel.verifyOtp(requestData)
    }

    /**
     * A timeout only logs a tracking event, so the user has to type the PIN by hand.
     */
    private fun createSmsTimeoutCallback(): () -> Unit = {
        trackScreenEvent("number_verification", "sms_receiver_timeout")
    }

    private fun createSmsErrorCallback(): () -> Unit = {
        trackScreenEvent("number_verification", "sms_receiver_error")
    }

    /**
     * Shows a long snackbar on the content root and turns its message white by finding the
     * snackbar text view through its resource id.
     */
    fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        val sbView = snackbar.view
        sbView.findViewById<TextView>(com.cometchat.pro.R.id.snackbar_text).setTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * Sends one Firebase screen event named after the entry mode, then always records
     * NUMBER_VERIFICATION_SCREEN_SHOWN. Unknown modes are reported the same way as 1001.
     */
    private fun trackEntryPoint(entryPoint: Int) {
        when (entryPoint) {
            1001 -> {
                trackScreenEvent("number_verification", "first_time_reg_user")
            }
            1002 -> {
                trackScreenEvent("number_verification", "user_clicked_on_verify_page")
            }
            1003 -> {
                trackScreenEvent("number_verification", "verify_number_as_stop_page")
            }
            1004 -> {
                trackScreenEvent("number_verification", "user_clicked_on_number_setting")
            }
            1005 -> {
                trackScreenEvent("number_verification", "hide_later_privacy")
            }
            1006 -> {
                trackScreenEvent("number_verification", "phone_verification_gamification")
            }
            else -> {
                trackScreenEvent("number_verification", "first_time_reg_user")
            }
        }
        tracker.track(NumberVerificationTrackingEvent.NUMBER_VERIFICATION_SCREEN_SHOWN)

    }

    /**
     * Logs a Firebase event named after the screen, with the event in "event_type". For regType
     * 1006 the same event also goes to malePaTracker. Because regType is set in setupScreen,
     * events logged before that are never mirrored.
     */
    private fun trackScreenEvent(screen: String, eventType: String) {
        val params = Bundle()
        params.putString("event_type", eventType)
        FirebaseTracking.trackEvent(screen, params)

        if (regType == 1006) {
            malePaTracker.trackPhoneVerificationEvent(eventType)
        }
    }

    /**
     * Gamification events are sent only when regType is 1006, using the enum constant's name.
     */
    private fun trackGamificationEvent(eventType: MalePaNumberVerifyGamificationEvent) {
        if (regType == 1006) {
            malePaTracker.trackNumberVerificationEvent(eventType.name)
        }
    }

    /**
     * Runs for each non-null state from the observer. Each branch first changes fields on the
     * state object, and setModel then binds them, so those changes reach the layout only through
     * data binding at the end. Branches also update the confirmed number fields, start timers, or
     * navigate away.
     */
    fun updateState(state: NumberVerificationState) {
        // Uses the confirmed fields as they are before this update. Branches that change them call
        // setCurrentNumberText again afterwards.
        setCurrentNumberText("$countryCode $mobileNumber")

        when (state.stateModelType) {
            StateModelType.FIRST_TIME_REG_USER -> {
                // Reads rogPage again from the extras. When it is null, the skip link, the note,
                // the edit area and the view model's loading flag are turned on, and otherwise
                // they are turned off.
                rogPage = intent.extras?.getString("rogPage")
                setupActionBarTitle(false, getString(R.string.dorvania_os_event_verify_contact))
                binding.ivNumberVerification.setBackgroundResource(R.drawable.phoneverify_settings)
                state.illDoThisLaterVisible = rogPage == null
                state.noteAndIllDoThisLaterVisible = rogPage == null
                numberVerificationViewModel.setNumberEditAreaVisible(rogPage == null)
                numberVerificationViewModel.setLoading(rogPage == null)
                highlightVerifyButton()
            }

            StateModelType.USER_CLICKED_ON_VERIFY_PAGE -> {
                setupActionBarTitle(true, getString(R.string.dorvania_os_event_verify_contact))
                binding.ivNumberVerification.setBackgroundResource(R.drawable.phoneverify_settings)
                highlightVerifyButton()
            }

            StateModelType.HIDE_LATER_PRIVACY -> {
                setupActionBarTitle(true, getString(R.string.dorvania_os_event_verify_contact))
                binding.ivNumberVerification.setBackgroundResource(R.drawable.verify_1)
                highlightVerifyButton()
            }

            StateModelType.VERIFY_NUMBER_AS_STOP_PAGE -> {
                setupActionBarTitle(false, null)
                verifyAsStopPage = true
                binding.ivNumberVerification.setBackgroundResource(R.drawable.phoneverify_settings)
                highlightVerifyButton()
            }

            StateModelType.USER_CLICKED_ON_NUMBER_SETTING -> {
                // Shows the privacy section and puts the label of the first selected option into
                // it. If no option is selected, the label keeps its previous text.
                privacyPhoneSettingsLayer?.let { privacyPhoneSettingsLayer ->
                    state.phonePrivacySettingsVisible = true
                    privacyPhoneSettingsLayer.list?.let { list ->
                        privacyPhoneSettingsLayerList = list
                        for (i in 0 until privacyPhoneSettingsLayerList.size) {
                            if (privacyPhoneSettingsLayerList[i].isSelected) {
                                binding.tvPrivacySetting.text = privacyPhoneSettingsLayerList[i].text
                                break
                            }
                        }
                    }
                }
                // A verified number shows the edit area and the verified image and hides resend.
                // An unverified one shows the resend area and the setup header, and hides the
                // privacy section even though it was turned on above.
                if (numberVerificationViewModel.getMobileVerified()) {
                    supportActionBar?.setTitle(getString(R.string.dorvania_os_event_verify_contact))
                    state.numberEditAreaVisible = true
                    binding.ivNumberVerification.setBackgroundResource(R.drawable.verify_1)
                    state.otpResendArea = false
                } else {
                    binding.ivNumberVerification.setBackgroundResource(R.drawable.phoneverify_settings)
                    state.otpResendArea = true
                    state.phonePrivacySettingsVisible = false
                    state.titleText =
                        getString(R.string.number_verification_setting_header)
                    state.subTitleVisible = true
                }
                highlightVerifyButton()
            }

            // Starts verifyNumber for the pending number right away. The pending values become the
            // confirmed ones only on the registration path or when regType is not 1004. For 1004
            // the confirmed fields stay unchanged here.
            StateModelType.UPDATE_NUMBER_SUCCESS -> {
                val request = RequestDataModel(newCountryCode, "", newMobileNumber, newCountry)
                lifecycleScope.launch { numberVerificationViewModel.verifyNumber(request) }

                if (rogPage != null) {
                    setupActionBarTitle(true, getString(R.string.dorvania_os_event_verify_contact))
                    state.mobileNumberWithCountryCode =
                        newCountryCode + " " + newMobileNumber
                    binding.ivNumberVerification.setBackgroundResource(R.drawable.phoneverify_settings)
                    state.titleText =
                        getString(R.string.no_verification_you_will_receive)
                    state.subTitleVisible = false
                    state.phonePrivacySettingsVisible = false
                    countryCode = newCountryCode
                    country = newCountry
                    mobileNumber = newMobileNumber
                    highlightVerifyButton()
                    state.noteAndIllDoThisLaterVisible = false
                } else if (regType != 1004) {
                    countryCode = newCountryCode
                    country = newCountry
                    mobileNumber = newMobileNumber
                    setupActionBarTitle(true, getString(R.string.dorvania_os_event_verify_contact))
                    state.mobileNumberWithCountryCode =
                        newCountryCode + " " + newMobileNumber
                    state.phonePrivacySettingsVisible = false
                    numberVerificationViewModel.setLoggerMobile("${countryCode}-${mobileNumber}")
                    // Pushes the newly confirmed number and country into the view model.
                    syncNumberToViewModel()
                }
                setCurrentNumberText("$countryCode $mobileNumber")
            }

            StateModelType.UPDATE_NUMBER_ERROR -> {
                // Resets the resend count for the current mode before reporting the error. Only
                // the path that is neither registration nor 1004 treats an error containing
                // "logout", in any case, as a reason to log out. A null error string compares as
                // false and falls through to the dialog.
                numberVerificationViewModel.setOtpResendCount(regType)
                if (rogPage != null) {
                    ZalvaraUtils.showTitleAndMessageDialog(
                        this,
                        "",
                        state.errorString
                    )
                } else if (regType != 1004) {
                    if (state.errorString?.contains("logout", true) == true) {
                        ZalvaraUtils.logout(this@NewNumberVerificationActivity)
                    } else {
                        ZalvaraUtils.showTitleAndMessageDialog(
                            this,
                            "",
                            state.errorString
                        )
                    }
                } else {
                    ZalvaraUtils.showTitleAndMessageDialog(
                        this,
                        "",
                        state.errorString
                    )
                }
            }

            // On the registration path only a "PIN sent" dialog is shown. Elsewhere the pending
            // number becomes confirmed, except for 1004, which is handled below. In every case the
            // resend button is relabelled, the button styling is swapped and the 30 second timer
            // starts.
            StateModelType.SEND_OTP_SUCCESS -> {
                if (rogPage != null) {
                    ZalvaraUtils.showTitleAndMessageDialog(
                        this,
                        "",
                        getString(R.string.verification_pin_sent_success_msg)
                    )
                } else {
                    if (regType != 1004) {
                        countryCode = newCountryCode
                        country = newCountry
                        mobileNumber = newMobileNumber
                        setupActionBarTitle(true, getString(R.string.dorvania_os_event_verify_contact))
                        state.mobileNumberWithCountryCode =
                            newCountryCode + " " + newMobileNumber
                        state.phonePrivacySettingsVisible = false
                        numberVerificationViewModel.setLoggerMobile("${countryCode}-${mobileNumber}")
                        // Writes the same three view-model fields as syncNumberToViewModel.
                        numberVerificationViewModel.mobileNumber = mobileNumber.toString()
                        numberVerificationViewModel.mobileCountry = country.toString()
                        numberVerificationViewModel.showError(countryCode.toString())
                        state.numberEditAreaVisible = true
                        state.phonePrivacySettingsVisible = false
                    }
                    state.titleText = getString(R.string.no_verification_you_will_receive)
                    state.subTitleVisible = false
                }
                // For regType 1004 the number is confirmed only once a PIN has been sent. The
                // shown number is refreshed here because the refresh at the top of updateState
                // used the old values.
                if (regType == 1004) {
                    countryCode = newCountryCode
                    country = newCountry
                    mobileNumber = newMobileNumber
                    setCurrentNumberText("$countryCode $mobileNumber")
                }
                // The label matters later. SEND_OTP_ERROR looks for "request" in it, and
                // otpTextWatcher looks for the resend_otp string.
                binding.btnResendOtp.text = getString(R.string.no_verification_resend_pin)
                highlightResendButton()
                startResendTimer()
            }

            StateModelType.SEND_OTP_ERROR -> {
                hideKeyboard(binding.ivNumberVerification)
                ZalvaraUtils.showTitleAndMessageDialog(
                    this,
                    "",
                    state.errorString
                )
                // The resend count is reset only while the button label contains "request",
                // ignoring case. A successful send replaces the label with the resend-pin text.
                if (binding.btnResendOtp.text.contains("request", true)) {
                    numberVerificationViewModel.setOtpResendCount(regType)
                }
            }

            // The registration path sends registration parameters, where a null enc or reg logger
            // becomes an empty string. Elsewhere the male PA status is marked complete, the
            // success dialog opens, the number is stored as verified "Y" and synced, and for 1004
            // a verified-number broadcast is sent.
            StateModelType.VERIFY_OTP_SUCCESS -> {
                tracker.track(NumberVerificationTrackingEvent.NUMBER_VERIFICATION_SUCCESSFUL)
                if (rogPage != null) {
                    val map = HashMap<String, String>()
                    map["regmode"] = "native-app"
                    map["format"] = "mobile"
                    map["reglogger"] = ""
                    map["enc"] = numberVerificationViewModel.getEnc().orEmpty()
                    map["reg_logger"] = numberVerificationViewModel.regLogger.orEmpty()
                    numberVerificationViewModel.updateRegistrationParams(map)
                } else {
                    binding.ivNumberVerification.setBackgroundResource(R.drawable.verify_1)
                    malePaStatusUsecase.handleRequest(UpdateStatusRequest(MalePaStatus.COMPLETE))
                    // The dialog opens before the view model is updated below. Acknowledging it
                    // later finishes the activity with a result.
                    onVerificationSuccess()
                    if (regType == 1004) {
                        state.otpResendArea = false
                    }
                    if (privacyPhoneSettingsLayer != null) {
                        state.phonePrivacySettingsVisible = false
                    }
                    numberVerificationViewModel.setMobileVerified("Y")
                    numberVerificationViewModel.setLoggerMobile("${countryCode}-${mobileNumber}")
                    syncNumberToViewModel()
                    if (regType == 1004) {
                        val mBatch = CommonBroadcastForBatch(applicationContext)
                        mBatch.setNoVerified(true)
                        mBatch.sendBroadcast()
                    }
                }
            }

            // The registration path shows a plain dialog. Elsewhere the title changes to the error
            // text, and an error dialog appears only when errorString is not null.
            StateModelType.VERIFY_OTP_ERROR -> {
                if (rogPage != null) {
                    ZalvaraUtils.showTitleAndMessageDialog(
                        this,
                        "",
                        state.errorString
                    )
                } else {
                    state.titleText =
                        getString(R.string.verify_otp_error_msg)
                    state.errorString?.let { errorString ->
                        numberVerificationDialogs.showErrorDialog(
                            errorString,
                            this@NewNumberVerificationActivity
                        )
                    }
                }
            }

            // If the data contains a stopPage, the whole model is passed as JSON under "rogData"
            // to ROGStopPageActivity and this activity finishes. If not, doLogin is used instead.
            // If both are missing, nothing happens. The elvis only applies when stopPage is null,
            // because the let block otherwise returns Unit.
            StateModelType.CALL_ROG_SUCCESS -> {
                state.mireLixModel?.mireLixData?.run {
                    stopPage?.let {
                        val intent = Intent(application, ROGStopPageActivity::class.java)
                        intent.putExtra("rogData", Gson().toJson(state.mireLixModel))
                        startActivity(intent)
                        finish()
                    }
                        ?: state.mireLixModel?.mireLixData?.doLogin?.let {
                            // When the experiment is active, AppConstants.rogFlow is cleared
                            // before the token is stored.
                            if (isIndianRogExperimentActive()) {
                                AppConstants.rogFlow = false
                            }
                            numberVerificationViewModel.setAbcToken(
                                state.mireLixModel?.mireLixData?.doLogin.toString())
                            numberVerificationViewModel.resetState()
                            // Compares the confirmed country code with the indian_number_code
                            // resource, ignoring case. A match goes to the success dialog, and
                            // anything else, including a null code, goes straight to onboarding.
                            if (countryCode?.equals(getString(R.string.indian_number_code), ignoreCase = true) == true) {
                                malePaStatusUsecase.handleRequest(UpdateStatusRequest(MalePaStatus.COMPLETE))
                                onVerificationSuccess()
                            } else {
                                goToOnboarding()
                            }

                        }
                }
            }

            // Same screen setup as the verify page, but it also reads rogPage again from the
            // extras.
            StateModelType.NUMBER_VERIFY_GAMIFICATION -> {
                rogPage = intent.extras?.getString("rogPage")
                setupActionBarTitle(true, getString(R.string.dorvania_os_event_verify_contact))
                binding.ivNumberVerification.setBackgroundResource(R.drawable.phoneverify_settings)
                highlightVerifyButton()

            }
            else -> {
            }
        }

        // Every state puts the focus back on the PIN field.
        binding.etEnterOtpNum.requestFocus()
        binding.setModel(state)

        // For modes 1003 and 1001, and on the registration path, the toolbar up button is hidden
        // after the branches run. This overrides any setupActionBarTitle(true) call made above.
        if (regType == 1003 ||
            regType == 1001 ||
            rogPage != null
        ) {
            setActionBarButtons(false)
        }
    }

    /**
     * The cancel result is always set first, so any exit by back returns RESULT_CANCELED with the
     * mode extras. On the stop page, or when rogPage is "cnfrmNumber", the first press only shows
     * a toast.
     */
    override fun onBackPressed() {
        tracker.track(NumberVerificationTrackingEvent.SYSTEM_BACK_CLICKED)
        setCancelResult()
        if (verifyAsStopPage || rogPage?.equals("cnfrmNumber", true) == true) {
            // A second back press within four seconds leaves the screen
            backPressCount += 1
            // The count passes 1 only when there is a second press inside the four second window.
            if (backPressCount > 1) {
                super.onBackPressed()
            } else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.exit_from_activity),
                    Toast.LENGTH_SHORT
                ).show()
                // A Handler built without a looper uses the current thread's looper. Here that is
                // the main thread, so the reset runs on the UI thread.
                val h = Handler()
                h.postDelayed(Runnable { backPressCount = 0 }, 4000)
            }
        }  else {
            trackGamificationEvent(MalePaNumberVerifyGamificationEvent.male_pa_number_verification_screen_closed)
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The view cannot be null here because its id matched.
            R.id.llRoot -> hideKeyboard(view!!)

            R.id.tvEditMobileNumber -> {
            trackGamificationEvent(MalePaNumberVerifyGamificationEvent.male_pa_number_verification_screen_edit_phone_number)
                showEditPhoneDialog()}

            R.id.btnVerify -> {
                hideKeyboard(view!!)
                // The PIN must be exactly 4 characters long. Otherwise a snackbar is shown and
                // nothing is sent. VERIFY_NUMBER_CLICKED is tracked in both cases.
                if (binding.etEnterOtpNum.text?.length == 4) {
                    trackGamificationEvent(MalePaNumberVerifyGamificationEvent.male_pa_number_verification_screen_verify_cta)
                    val requestData = VerifyOtpRequestDataModel(
                        binding.etEnterOtpNum.text.toString(),
                        "${countryCode}-${mobileNumber}", "verified"
                    )
                    numberVerificationViewModel.verifyOtp(requestData)
                } else {
                    showSnackbar(getString(R.string.valid_pin_error))
                }
                tracker.track(NumberVerificationTrackingEvent.VERIFY_NUMBER_CLICKED)
            }

            R.id.btnResendOtp -> {
                trackGamificationEvent(MalePaNumberVerifyGamificationEvent.male_pa_number_verification_screen_resend_cta)
                hideKeyboard(view!!)
                // Runs in lifecycleScope, so the call is cancelled if the activity is destroyed.
                lifecycleScope.launch { numberVerificationViewModel.resendOtp() }
                tracker.track(NumberVerificationTrackingEvent.RESEND_OTP_CLICKED)
            }

            // Skipping returns RESULT_OK with the mode, plus EXIT_APP for 1003, and copies the
            // launching intent's action and data.
            R.id.tvDoThisLater -> {
                skipRequested = true
                val intent = Intent().apply {
                    if (regType == 1003) {
                        putExtra("EXIT_APP", true)
                    }
                    putExtra("number_verification_reg_type", regType)
                    if (getIntent() != null) {
                        action = getIntent().action
                        data = getIntent().data
                    }
                }
                setResult(Activity.RESULT_OK, intent)
                tracker.track(NumberVerificationTrackingEvent.SKIP_NUMBER_VERIFICATION_CLICKED)
                finish()
            }
            R.id.ivEditPrivacySetting -> {
                showPrivacyDialog()
            }
        }
    }

    /**
     * Used when the success dialog is acknowledged outside registration. It returns RESULT_OK with
     * the mode and the original action and data.
     */
    private fun finishWithResult() {
        dialog?.let {
            if (!isFinishing) it.dismiss()
        }
        val intent = Intent().apply {
            putExtra("number_verification_reg_type", regType)
            if (getIntent() != null) {
                action = getIntent().action
                data = getIntent().data
            }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Only sets the result. The caller ends the activity, either through super.onBackPressed or
     * finish. For 1004 the current number is sent as "code number", separated by a space.
     */
    private fun setCancelResult() {
        val intent = Intent().apply {
            putExtra("number_verification_reg_type", regType)
            if (regType == 1003) {
                putExtra("EXIT_APP", true)
            } else if (regType == 1004) {
                putExtra("current_number", "$countryCode $mobileNumber")
                putExtra("current_privacy", Gson().toJson(privacySetting))
            }
            if (getIntent() != null) {
                action = getIntent().action
                data = getIntent().data
            }
        }
        setResult(Activity.RESULT_CANCELED, intent)
    }

    /**
     * Sends the chosen phone privacy value to the server. The response callbacks are empty, so
     * nothing on screen depends on the outcome, and only exceptions thrown while sending are
     * caught and printed.
     */
    private fun updatePhonePrivacy2(value: String) {
        val privacy = Privacy()
        privacy.setPhone(value)
        val garveVel = BodyGarveVel(privacy)
        val preference = PreferenceUtil.getInstance(applicationContext)
        try {
            ZalvaraNetworkManager(preference, object : ZalvaraNetworkManager.RetrofitResponseListener<Void?> {
                    override fun onSuccessResponse(value: Void?) {

                    }

                    override fun onFailureResponse(error: SOARecommendationModel.Error) {
                    }

                    override fun onApiFailed(throwable: Throwable) {
                    }
                }
            ).updatePhonePrivacy(garveVel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no privacy layer is loaded. A selection is stored, shown, sent to the
     * server, marked in the layer and then saved to preferences, so the next load without an
     * intent extra sees it.
     */
    fun showPrivacyDialog() {
        privacyPhoneSettingsLayer?.apply {
            numberVerificationDialogs.showPhoneSettingsDialog(
                this@NewNumberVerificationActivity,
                this@NewNumberVerificationActivity,
                this,
                object : PrivacySettingListener {
                    override fun onPrivacySettingSelected(privacySetting: PrivacySettingItem) {
                        this@NewNumberVerificationActivity.privacySetting = privacySetting
                        binding.tvPrivacySetting.text = this@NewNumberVerificationActivity.privacySetting?.label

                        this@NewNumberVerificationActivity.privacySetting?.let {
                            updatePhonePrivacy2(it.value)
                            // Selection is marked by id. For example, ids "a", "b" and "c" with
                            // the chosen value "b" end up false, true, false.
                            privacyPhoneSettingsLayer?.let { privacyPhoneSettingsLayer ->
                                privacyPhoneSettingsLayer.list.forEachIndexed { index, list ->
                                    if (list.id == it.value) {
                                        privacyPhoneSettingsLayer.list[index].isSelected = list.id == it.value
                                    } else {
                                        privacyPhoneSettingsLayer.list[index].isSelected = false
                                    }
                                }
                                savePrivacyPhoneSettings(privacyPhoneSettingsLayer)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Writes the layer as JSON into settingsInfo.phoneDetailSettings. loadPrivacySettings reads
     * the same field when the intent has no layer.
     */
    private fun savePrivacyPhoneSettings(value: PrivacyPhoneSettingsLayer) {
        val preferenceHelper = AppPreferenceHelper.getInstance(this)
        val settingPreferenceEntry = preferenceHelper.settingsInfo
        settingPreferenceEntry.phoneDetailSettings = Gson().toJson(value)
        preferenceHelper.setSettingInfo(settingPreferenceEntry)
    }

    private fun setCurrentNumberText(currentNumber: String) {
        binding.tvCurrentMobileNumber.text = currentNumber
    }

    /**
     * Passes both the confirmed and the pending values to the dialog. Confirming with a non-null
     * number goes on to requestNumberUpdate. The keyboard is hidden whether the dialog is
     * confirmed or cancelled.
     */
    fun showEditPhoneDialog() {
        numberVerificationDialogs.showEditMobileDialog(
            this,
            this,
            mobileNumber,
            country,
            countryCode,
            newMobileNumber,
            newCountry,
            newCountryCode,
            object : DialogActionListener {
                override fun onConfirm(newMobileNumber: String?, newCountryCode: String) {
                    newMobileNumber?.let { number ->
                        newCountryCode?.let { code -> requestNumberUpdate(number, code) }
                    }
                    hideKeyboard(binding.ivNumberVerification)
                }

                override fun cancel() {
                    hideKeyboard(binding.ivNumberVerification)
                }
            })
    }

    /**
     * An intent extra takes priority over stored settings. A stored value that fails to parse is
     * ignored, and the layer stays null.
     */
    private fun loadPrivacySettings() {
        if (intent.hasExtra("privacyPhoneSettingsLayer")) {
            privacyPhoneSettingsLayer =  Gson().fromJson(
                intent.getStringExtra("privacyPhoneSettingsLayer")
                , PrivacyPhoneSettingsLayer::class.java
            )
        } else {
            val settingsInfoString = AppPreferenceHelper.getInstance(this).settingsInfo.phoneDetailSettings
            try {
                privacyPhoneSettingsLayer = Gson().fromJson<PrivacyPhoneSettingsLayer>(settingsInfoString,
                    PrivacyPhoneSettingsLayer::class.java)
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Tracks the success and opens the success dialog. Its cancel callback moves on: registration
     * goes to photo upload when the experiment is active and to onboarding otherwise, and
     * everything else finishes with RESULT_OK.
     */
    fun onVerificationSuccess() {
        trackScreenEvent("number_verification", "verification_success")
        val onSuccessAcknowledged: CancelListener = object : CancelListener {
            override fun cancel() {
                if (rogPage != null) {
                    if (isIndianRogExperimentActive()) {
                        goToPhotoUpload()
                    } else {
                        goToOnboarding()
                    }
                } else {
                    finishWithResult()
                }
            }
        }
        numberVerificationDialogs.showVerificationSuccessDialog(this, onSuccessAcknowledged)
    }

    /**
     * Clears the reg logger and the landing flags, fires the stoppage trigger, and starts the home
     * activity on the onboarding panel.
     */
    private fun goToOnboarding() {
        numberVerificationViewModel.regLogger = null //reset reg logger value
        AppConstants.elnoLiaStoppageIsForNewUser = false
        elnoLiaViewModel.setStoppageTrigger(true)
        AppConstants.landingVisible = false
        ActivityUtils.prepareForHome(this)
        val intent = homeActivityIntentSelector.createMainActivityIntent(this)
        // flags replaces any existing flags with CLEAR_TOP, and NEW_TASK and CLEAR_TASK are then
        // added. Together they clear the back stack, so back from home does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.ONBOARDING.ordinal)
        startActivity(intent)
        finish()
    }

    /**
     * Same as goToOnboarding, but it opens the photo upload panel and sets isRegFlow to true.
     */
    private fun goToPhotoUpload() {
        numberVerificationViewModel.regLogger = null //reset reg logger value
        AppConstants.elnoLiaStoppageIsForNewUser = false
        elnoLiaViewModel.setStoppageTrigger(true)
        AppConstants.landingVisible = false
        ActivityUtils.prepareForHome(this)
        val intent = homeActivityIntentSelector.createMainActivityIntent(this)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal)
        intent.putExtra("isRegFlow", true)
        startActivity(intent)
        finish()
    }

    /**
     * The order matters. Injection must come before the view model is created because the factory
     * is injected. LiveData delivers only once the activity is started, so updateState first runs
     * after setupScreen has set regType and the number fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_new_number_verification_activity
        )
        InjectorHolder.injector.inject(this)

        loadPrivacySettings()
        // Requested as NumberVerificationViewModel2 and held through the
        // NumberVerificationViewModel type.
        numberVerificationViewModel =
            ViewModelProvider(this, viewModelFactory)[NumberVerificationViewModel2::class.java]


        numberVerificationViewModel.stateLiveData.observe(this) { state ->
            if (state != null) {
                updateState(state)
            }
        }

        setupScreen()
    }

    /**
     * When the PIN reaches exactly 4 characters while the resend button shows the resend_otp text,
     * the button styling is swapped and the countdown is cancelled. This enables resend again. An
     * SMS code written into the field also triggers it.
     */
    private val otpTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(enteredText: Editable) {
            if (enteredText.length == 4 && binding.btnResendOtp.text.contains(getString(R.string.resend_otp), ignoreCase = true)) {
                highlightResendButton()
                resetResendState()
            }
        }
    }

    /**
     * Order matters. The confirmed number is loaded before it is synced and copied into the
     * pending fields, so an edit starts from the current values. regType is read before tracking
     * and the resend count use it, and the SMS listener starts last.
     */
    private fun setupScreen() {
        rogPage = intent.extras?.getString("rogPage")

        setupActionBar()
        setStatusBarColorForLollyPop(ContextCompat.getColor(this, `in`.juspay.hypersdk.R.color.colorPrimaryDark))
        initElnoLiaViewModel()
        bindClickListeners()
        loadCurrentNumberState()
        syncNumberToViewModel()
        initNewNumberFromCurrent()

        // 2 is the default mode when the extra is missing, and tracking reports it like 1001.
        regType = intent.getIntExtra("number_verification_reg_type", 2)
        trackEntryPoint(regType)

        binding.llRoot.visibility = View.VISIBLE
        numberVerificationViewModel.setOtpResendCount(regType)
        setLoadingState(false)
        startSmsRetriever4()

        shouldLoadDrLocalStorage.setShouldLoad(true)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        setupActionBarTitle(true, getString(R.string.dorvania_os_event_verify_contact))
    }

    /**
     * A null title leaves the current title in place and only changes the up-button visibility.
     */
    private fun setupActionBarTitle(show: Boolean, title: String?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
        supportActionBar?.setDisplayShowHomeEnabled(show)
        if (title != null) {
            supportActionBar?.setTitle(title)
        }
    }

    private fun initElnoLiaViewModel() {
        elnoLiaViewModel = ViewModelProvider(this, viewModelFactory)[ElnoLiaViewModel::class.java]
    }

    fun bindClickListeners() {
        binding.llRoot.setOnClickListener(this)
        binding.tvEditMobileNumber.setOnClickListener(this)
        binding.btnVerify.setOnClickListener(this)
        binding.btnResendOtp.setOnClickListener(this)
        binding.tvDoThisLater.setOnClickListener(this)
        binding.ivEditPrivacySetting.setOnClickListener(this)
        binding.etEnterOtpNum.addTextChangedListener(otpTextWatcher)
    }

    /**
     * Seeds the confirmed fields from the view model. The code comes from getCountryCode and the
     * number and country from its properties.
     */
    private fun loadCurrentNumberState() {
        countryCode = numberVerificationViewModel.getCountryCode()
        mobileNumber = numberVerificationViewModel.mobileNumber
        country = numberVerificationViewModel.mobileCountry
    }

    /**
     * Uses toString, so a null field is written as the text "null".
     */
    private fun syncNumberToViewModel() {
        numberVerificationViewModel.mobileNumber = mobileNumber.toString()
        numberVerificationViewModel.mobileCountry = country.toString()
        numberVerificationViewModel.showError(countryCode.toString())
    }

    /**
     * While loading, the progress bar shows, the edit link stops responding and resend is
     * disabled. The resend timer uses this to block resends for its whole duration.
     */
    private fun setLoadingState(loading: Boolean) {
        binding.pbLoading.visibility = if (loading) View.VISIBLE else View.GONE
        binding.tvEditMobileNumber.isClickable = !loading
        binding.btnResendOtp.isEnabled = !loading
    }

    private fun initNewNumberFromCurrent() {
        newMobileNumber = mobileNumber
        newCountry = country
        newCountryCode = countryCode
    }

    /**
     * Despite the name, this fills the resend button green with white text and gives verify a
     * green outline.
     */
    fun highlightVerifyButton() {
        binding.btnResendOtp.setBackgroundResource(R.drawable.bg_number_verification_buttons_background_green)
        binding.btnResendOtp.setTextColor(Color.WHITE)
        binding.btnVerify.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.tetx_color_number_verification_screen_button_green
            )
        )
        binding.btnVerify.setBackgroundResource(R.drawable.bg_number_verification_buttons_background_white_border_green)
    }

    /**
     * The reverse of highlightVerifyButton: verify is filled green and resend gets a green
     * outline.
     */
    fun highlightResendButton() {
        binding.btnVerify.setBackgroundResource(R.drawable.bg_number_verification_buttons_background_green)
        binding.btnVerify.setTextColor(Color.WHITE)
        binding.btnResendOtp.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.tetx_color_number_verification_screen_button_green
            )
        )
        binding.btnResendOtp.setBackgroundResource(R.drawable.bg_number_verification_buttons_background_white_border_green)
    }

    /**
     * Disables resend for 30 seconds and updates the counter once a second using integer division.
     * For example, 29999 ms shows "29 secs". onFinish turns resend back on.
     */
    private fun startResendTimer() {
        setLoadingState(true)
        resendTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvResendOtpCounter.text = getString(
                    R.string.resend_otp_counter,
                    "${millisUntilFinished / 1000} secs"
                )
            }

            override fun onFinish() {
                setLoadingState(false)
            }
        }.start()
    }

    /**
     * Turns resend back on at once and stops the countdown.
     */
    private fun resetResendState() {
        setLoadingState(false)
        resendTimer?.cancel()
    }

    private fun setActionBarButtons(show: Boolean) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(show)
            setDisplayShowHomeEnabled(show)
        }
    }

    /**
     * Stores the pending number, then splits the dialog's code string into a country and a code
     * through the view model and trims both.
     */
    private fun requestNumberUpdate(newMobileNumber: String, newCountryCode: String) {
        this.newMobileNumber = newMobileNumber
        this.newCountryCode = newCountryCode
        val splitCountryAndCode = numberVerificationViewModel.splitCountryAndCode(newCountryCode)
        newCountry = splitCountryAndCode.country.trim()
        this.newCountryCode = splitCountryAndCode.countryCode.trim()

        // Compared after splitting. An unchanged number sends no request, but the pending fields
        // already hold the values entered.
        if (this.newMobileNumber == mobileNumber && this.newCountryCode == countryCode) return

        // A number that is already verified in mode 1004, outside registration, goes through
        // verifyNumber. Every other case sends a new verification request.
        if (rogPage == null && regType == 1004 && numberVerificationViewModel.getMobileVerified()) {
            val verifyRequest =
                RequestDataModel(this.newCountryCode, "", this.newMobileNumber, newCountry)
            lifecycleScope.launch { numberVerificationViewModel.verifyNumber(verifyRequest) }
        } else {
            val updateRequest =
                RequestDataModel(this.newCountryCode, "", this.newMobileNumber, newCountry)
            numberVerificationViewModel.sendVerificationRequest(updateRequest)
        }
    }

    /**
     * Starts the retriever, whose result reaches smsReceiver. The receiver is registered on the
     * application context with SmsRetriever.SEND_PERMISSION, so only senders holding that
     * permission can deliver to it. It runs from setupScreen and again from onRestart to match the
     * unregister in onStop.
     */
    private fun startSmsRetriever4() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { e -> logSmsRetrieverError(e) }

        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        this@NewNumberVerificationActivity.applicationContext.registerReceiver(
            smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null
        )
    }

    /**
     * Failures are only printed, so the screen keeps relying on manual PIN entry.
     */
    private fun logSmsRetrieverError(e: Exception) {
        e.printStackTrace()
    }

    /**
     * Uses the window token of the view that is passed in, so any attached view will do.
     */
    private fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * True only when the bucket is B and the stored member country is exactly "India".
     */
    private fun isIndianRogExperimentActive(): Boolean {
        return mobileVerificationAfterAboutMeRogExperiment.get() == ExperimentBucket.B && prefs.getMemberInfo().country == "India"
    }

    /**
     * The toolbar up button cancels with the mode extras, plus number and privacy for 1004. Unlike
     * setCancelResult, it never adds EXIT_APP.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var r: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                trackGamificationEvent(MalePaNumberVerifyGamificationEvent.male_pa_number_verification_screen_closed)
                val intent = Intent().apply {
                    putExtra("number_verification_reg_type", regType)
                    if (regType == 1004) {
                        putExtra("current_number", "$countryCode $mobileNumber")
                        putExtra("current_privacy", Gson().toJson(privacySetting))
                    }
                    if (getIntent() != null) {
                        action = getIntent().action
                        data = getIntent().data
                    }
                }

                setResult(Activity.RESULT_CANCELED, intent)
                finish()
                r = true
            }

            else -> r = super.onOptionsItemSelected(item)
        }
        return r
    }

    /**
     * Dismisses a dialog that is still showing so it does not stay attached to a paused window.
     */
    override fun onPause() {
        super.onPause()
        dialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Unregistering throws when the receiver is not registered. That exception is recorded in
     * Crashlytics instead of crashing.
     */
    override fun onStop() {
        super.onStop()
        try {
            // The receiver was registered on the application context
            applicationContext.unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Registers the receiver again and restarts the retriever after an onStop took it down.
     */
    override fun onRestart() {
        super.onRestart()
        startSmsRetriever4()
    }

    /**
     * Stops the countdown so its ticks no longer write to the views after destruction.
     */
    override fun onDestroy() {
        resendTimer?.cancel()
        super.onDestroy()
    }

}
