/*
 * Runs the forgot-password one-time-code screen, where four one-character fields are filled by
 * hand or from an SMS caught by the SMS Retriever receiver, and a full four-character code goes to
 * the view model for checking. Text watchers move focus forward and call checkOtpComplete.
 * autoFillOtp sets isAutoFilling so those watcher calls skip verification, and it then verifies
 * once itself. View model states drive the rest: a verified code opens ResetPswdActivity, errors
 * appear below the fields, and resend results re-enable the resend link. A 30-second
 * CountDownTimer shows the time left, then swaps in a clickable resend footer, and a successful
 * resend restarts that timer.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_otp

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import databinding.ActivityEnterOtpBinding
import app.di4.InjectorHolder
import app.otp.ForgotOtpViewModel
import app.otp.ForgotOtpViewModelImpl
import app.otp.OtpState
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity
import com.zalvara.android.feature.number_verification.SmsBroadcastReciever
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.yadavshaadi.android.R

/**
 * Acts as its own key and long-click listener for the four code fields, so onKey and onLongClick
 * serve all of them.
 */
class ForgotPasswordOtpActivity : AppCompatActivity(),
    View.OnKeyListener, View.OnLongClickListener {

    private var username = ""
    private var message = ""
    private var mobile = ""
    /**
     * Last code joined from the four fields; onOtpVerified forwards this value, so it must hold
     * what was verified.
     */
    private var otp = ""
    /**
     * Guards the resend link. It is cleared once a resend starts from the footer and set back to
     * true only on ResendOtpError or ResendOtpSuccess, so taps in between send nothing.
     */
    var isResendEnabled = true
    /**
     * True only while autoFillOtp writes the fields; checkOtpComplete reads it to skip verifying,
     * because each setText there fires a text watcher.
     */
    private var isAutoFilling = false
    /**
     * Kept so onDestroy can cancel the running timer; each startCountdown call replaces it.
     */
    private var countdownTimer: CountDownTimer? = null

    private lateinit var viewModel: ForgotOtpViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: ActivityEnterOtpBinding

    //region OVERRIDDEN METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_otp)

        // Injection must come before the ViewModelProvider line below, which reads
        // viewModelFactory; reading the lateinit earlier would throw.
        InjectorHolder.getInjector().inject(this)

        //Init ViewModel
        viewModel = ViewModelProvider(this, viewModelFactory).get(ForgotOtpViewModelImpl::class.java)

        // Setup UI and logic
        setupActionBar()
        // Runs after binding is set, because it ends by writing the subtitle into
        // binding.tvMessage.
        readIntentExtras()
        initViews()
        // Starting the timer last puts the screen into its auto-reading state with the counter
        // showing.
        startCountdown()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * unregisterReceiver throws if the receiver is not registered. Registration happens in
     * onCreate and again in onRestart; the catch records any exception instead of crashing.
     */
    override fun onStop() {
        super.onStop()
        try {
            unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onRestart() {
        super.onRestart()
        registerReceiver(
            smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null
        )
    }

    override fun onDestroy() {
        // Cancelling first stops onTick and onFinish from writing to views after the activity is
        // gone.
        countdownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Acts only on a backspace key-down in an empty second, third or fourth field: it clears the
     * field before it and moves focus there, so that digit can be retyped. For example, with
     * fields 5, 7, empty, empty and focus on the third, backspace erases the 7 and focuses the
     * second field. The first field has no case. Returning false lets the field also handle the
     * key normally.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // When backspace pressed
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when (v?.id) {
                    R.id.edt_otp_2 ->
                        if (binding.edtOtp2.text?.length == 0) {
                            binding.edtOtp1.setText("")
                            binding.edtOtp1.requestFocus()
                        }

                    R.id.edt_otp_3 ->
                        if (Utils.getText(binding.edtOtp3) == "") {
                            binding.edtOtp2.setText("")
                            binding.edtOtp2.requestFocus()
                        }

                    R.id.edt_otp_4 -> if (Utils.getText(binding.edtOtp4) == "") {
                        binding.edtOtp3.setText("")
                        binding.edtOtp3.requestFocus()
                    }
                }
            }
        }
        return false
    }

    /**
     * Returning true consumes every long press on the code fields, so the fields' own long-press
     * handling does not run.
     */
    override fun onLongClick(v: View?): Boolean = true

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    //endregion
    //region INITIALISATION

    private fun setupActionBar() {
        supportActionBar?.setTitle(getString(R.string.forgot_password))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // ADJUST_RESIZE shrinks the layout above the keyboard, and STATE_ALWAYS_HIDDEN keeps the
        // keyboard closed when the window gains focus.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    private fun readIntentExtras() {
        // Each extra is copied only when Utils.checkIfEmpty reports it non-empty. Otherwise the
        // field stays an empty string, which bindSubtitle treats as having no mobile number.
        if (!Utils.checkIfEmpty(intent.getStringExtra("username")))
            username = intent.getStringExtra("username") ?: ""

        if (!Utils.checkIfEmpty(intent.getStringExtra("message")))
            message = intent.getStringExtra("message") ?: ""

        if (!Utils.checkIfEmpty(intent.getStringExtra("mobile")))
            mobile = intent.getStringExtra("mobile") ?: ""

        // Must run after both message and mobile are read, since the subtitle styles the number
        // inside the message.
        bindSubtitle()
    }

    private fun initViews() {

        addTextWatchers()
        setupFocusListeners()
        setupKeyListeners()
        setupLongClickListeners()
        // Registers smsReceiver, so it is listening before any onStop tries to unregister it.
        startSmsRetriever2()

        binding.clRoot.setOnClickListener {
            hideKeyboard(binding.clRoot)
        }

        // Tapping the username edit control records the event and finishes, returning to the
        // previous screen to change the username.
        binding.editUsername.setOnClickListener {
            val props = Bundle().apply {
                putString("event_type", "edit_username")

            }
            FirebaseTracking.trackEvent(
                "forgot_password", props
            )

            finish()
        }

        // Maps each view model state to a handler. Both resend outcomes set isResendEnabled back
        // to true before handling, which lets the footer link send again.
        viewModel.getState()?.observe(this) {
            when (it) {
                is OtpState.VerifyOtpLoading -> onLoadingChanged(it.loading)
                is OtpState.VerifyOtpError -> onError(it.errorMessage!!)
                is OtpState.VerifyOtpSuccess -> onOtpVerified(it.verifyOtpResponse)
                is OtpState.ResendOtpLoading -> onResendResult(it.loading)
                is OtpState.ResendOtpError -> {
                    isResendEnabled = true
                    onSendOtpError(it.errorMessage!!)
                }

                is OtpState.ResendOtpSuccess -> {
                    isResendEnabled = true
                    onOtpSent(it.sendOtpResponse)
                }
            }
        }
    }

    //endregion
    //region UI SETUP HELPERS

    private fun addTextWatchers() {
        binding.edtOtp1.addTextChangedListener(OtpTextWatcher(binding.edtOtp1))
        binding.edtOtp2.addTextChangedListener(OtpTextWatcher(binding.edtOtp2))
        binding.edtOtp3.addTextChangedListener(OtpTextWatcher(binding.edtOtp3))
        binding.edtOtp4.addTextChangedListener(OtpTextWatcher(binding.edtOtp4))
    }

    private fun setupFocusListeners() {
        attachFocusListener(binding.edtOtp1)
        attachFocusListener(binding.edtOtp2)
        attachFocusListener(binding.edtOtp3)
        attachFocusListener(binding.edtOtp4)
    }

    /**
     * On gaining focus, it first shows each ivOtp view whose field is empty and hides the rest. It
     * then hides the one for the focused field, so that field never shows it. Losing focus does
     * nothing.
     */
    private fun attachFocusListener(edt: EditText) {
        edt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                when (v.id) {
                    R.id.edt_otp_1 -> {
                        updateOtpClearIcons()
                        binding.ivOtp1.visibility = View.GONE
                    }

                    R.id.edt_otp_2 -> {
                        updateOtpClearIcons()
                        binding.ivOtp2.visibility = View.GONE
                    }

                    R.id.edt_otp_3 -> {
                        updateOtpClearIcons()
                        binding.ivOtp3.visibility = View.GONE
                    }

                    R.id.edt_otp_4 -> {

                        updateOtpClearIcons()
                        binding.ivOtp4.visibility = View.GONE
                    }
                }

            }
        }
    }

    private fun setupKeyListeners() {
        binding.edtOtp4.setOnKeyListener(this)
        binding.edtOtp3.setOnKeyListener(this)
        binding.edtOtp2.setOnKeyListener(this)
        binding.edtOtp1.setOnKeyListener(this)
    }

    private fun setupLongClickListeners() {
        binding.edtOtp4.setOnLongClickListener(this)
        binding.edtOtp3.setOnLongClickListener(this)
        binding.edtOtp2.setOnLongClickListener(this)
        binding.edtOtp1.setOnLongClickListener(this)
    }

    fun updateOtpClearIcons() {
        // A field with text hides its view. A null text also gives GONE, because null compared
        // with 0 is false.
        binding.ivOtp1.visibility = if (binding.edtOtp1.text?.length == 0) View.VISIBLE else View.GONE
        binding.ivOtp2.visibility = if (binding.edtOtp2.text?.length == 0) View.VISIBLE else View.GONE
        binding.ivOtp3.visibility = if (binding.edtOtp3.text?.length == 0) View.VISIBLE else View.GONE
        binding.ivOtp4.visibility = if (binding.edtOtp4.text?.length == 0) View.VISIBLE else View.GONE
    }

    //endregion
    //region OTP LOGIC

    fun checkOtpComplete() {
        // Joins the four field texts; with fields 1, 2, 3 and an empty fourth, the result is
        // "123", length 3, so nothing is sent.
        otp = "" +
                binding.edtOtp1.text +
                binding.edtOtp2.text +
                binding.edtOtp3.text +
                binding.edtOtp4.text

        // Skipped while isAutoFilling is set, since autoFillOtp verifies once itself; without this
        // check, its setText calls would also trigger verification through the watchers.
        if (otp.length == 4 && !isAutoFilling) {
            viewModel.verifyOtp(otp)

            val props = Bundle().apply {
                putString("event_type", "manual_verify")

            }
            FirebaseTracking.trackEvent(
                "forgot_password", props
            )

        }
    }

    fun startCountdown() {
        showAutoReadingState()

        // Runs 30000 ms with a tick every 1000 ms; each tick rewrites the counter text.
        countdownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateCountdown(millisUntilFinished)
            }

            // When time runs out, the auto-reading message is replaced by the unsuccessful-reading
            // error and the clickable resend footer.
            override fun onFinish() {
                binding.layoutAutoReading.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = getString(R.string.auto_reading_unsuccessful)
                showResendFooter()
            }
        }.start()
    }

    private fun startSmsRetriever2() {
        // Asks the SMS Retriever client to start listening. Success needs no action and a failure
        // is only printed, so the timer and manual entry still work.
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {}
        task.addOnFailureListener { e ->
            e.printStackTrace()
        }
        // Passing SmsRetriever.SEND_PERMISSION as the broadcast permission means only senders
        // holding that permission reach smsReceiver.
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Registered here, during onCreate, and again in onRestart; unregistered in onStop.
        registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    /**
     * Writes one character of the received code into each field and verifies the joined result
     * once. substring throws if the code has fewer than four characters, and the catch records
     * that exception. Characters after the fourth are ignored. The finally block resets
     * isAutoFilling on every path, so manual typing can trigger verification again.
     */
    fun autoFillOtp(otpNumber: String) {
        try {
            if (!viewModel.isValidInput(otpNumber)) {
                binding.ivOtp1.visibility = View.GONE
                binding.ivOtp2.visibility = View.GONE
                binding.ivOtp3.visibility = View.GONE
                binding.ivOtp4.visibility = View.GONE

                // Set before the setText calls below, each of which fires an OtpTextWatcher that
                // reaches checkOtpComplete.
                isAutoFilling = true
                binding.edtOtp1.setText(otpNumber.substring(0, 1))
                binding.edtOtp2.setText(otpNumber.substring(1, 2))
                binding.edtOtp3.setText(otpNumber.substring(2, 3))
                binding.edtOtp4.setText(otpNumber.substring(3, 4))
                // Puts the cursor after the last character of the fourth field.
                binding.edtOtp4.setSelection(Utils.getText(binding.edtOtp4).length)

                otp = "" +
                        binding.edtOtp1.text +
                        binding.edtOtp2.text +
                        binding.edtOtp3.text +
                        binding.edtOtp4.text

                // With a full code, the auto-reading message stays visible while the view model
                // verifies it.
                if (otp.length == 4) {
                    binding.layoutAutoReading.visibility = View.VISIBLE
                    binding.tvAutoReading.text = getString(R.string.auto_reading_otp)
                    viewModel.verifyOtp(otp)
                } else {
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.error = "Invalid OTP !!"
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            isAutoFilling = false
        }
    }

    //endregion
    //region SMS RECEIVER CALLBACKS

    private fun otpReceived(code: String) {
        // Called by smsReceiver with the code it extracted. It logs success, fills and verifies,
        // then logs the auto-verify event once autoFillOtp returns, whatever its outcome.
        val props = Bundle().apply {
            putString("event_type", "sms_receiver_success")

        }
        FirebaseTracking.trackEvent(
            "forgot_password", props
        )
        autoFillOtp(code)

        val props2 = Bundle().apply {
            putString("event_type", "auto_verify")

        }
        FirebaseTracking.trackEvent(
            "forgot_password", props2
        )
    }

    /**
     * Only records the event; the countdown alone decides when the resend footer appears.
     */
    private fun otpTimedOut() {
        val props = Bundle().apply {
            putString("event_type", "sms_receiver_timeout")

        }
        FirebaseTracking.trackEvent(
            "forgot_password", props
        )
    }

    private fun otpError() {
        val props = Bundle().apply {
            putString("event_type", "sms_receiver_error")

        }
        FirebaseTracking.trackEvent(
            "forgot_password", props
        )
    }

    /**
     * Initialised when the activity is constructed, before onCreate, with function references
     * bound to this instance. The same object is registered and unregistered throughout the
     * lifecycle, which unregisterReceiver relies on.
     */
    private val smsReceiver =
        SmsBroadcastReciever(::otpReceived, ::otpTimedOut, ::otpError)

    //endregion
    //region OBSERVER CALLBACKS
    fun onLoadingChanged(loading: Boolean) {
    }

    /**
     * Sends the code held in otp to ResetPswdActivity under the "otp" extra and finishes, so going
     * back from that screen does not return here.
     */
    fun onOtpVerified(res: VerifyOtpResponse) {
        val intent = Intent(this, ResetPswdActivity::class.java)
        intent.putExtra("otp", otp)
        startActivity(intent)
        finish()
    }

    fun onError(errorMessage: String) {
        showOtpErrorMessage(errorMessage)
    }

    /**
     * Hides the auto-reading message so the error takes its place, and closes the keyboard so the
     * message is not covered.
     */
    fun showOtpErrorMessage(errorMessage: String) {
        binding.layoutAutoReading.visibility = View.GONE
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = errorMessage
        hideKeyboard(binding.tvError)
    }

    /**
     * Handles ResendOtpLoading. While loading, the counter shows "Sending OTP..." and the error
     * text is hidden. When loading ends, the counter is hidden and the fields disabled by
     * resendOtp are enabled again.
     */
    fun onResendResult(loading: Boolean) {
        setCounterVisible(loading)
        if (loading) binding.tvError.visibility = View.GONE
        binding.tvCounterAndResend.text = "Sending OTP..."
        hideKeyboard(binding.tvCounterAndResend)
        if (!loading) {
            binding.edtOtp1.isEnabled = true
            binding.edtOtp2.isEnabled = true
            binding.edtOtp3.isEnabled = true
            binding.edtOtp4.isEnabled = true
        }
    }

    fun setCounterVisible(visible: Boolean) {
        binding.tvCounterAndResend.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hideErrorViews() {
        binding.tvError.visibility = View.GONE
        binding.viewError.visibility = View.GONE
    }

    /**
     * Shows "Sending OTP..." with the fields disabled for 700 ms. It then hides the counter,
     * re-enables the fields and shows the error views with the message in tvSendOtpError.
     */
    fun onSendOtpError(error: String) {
        val hint = "Sending OTP..."

        setCounterVisible(true)
        binding.tvError.visibility = View.GONE
        binding.tvCounterAndResend.text = hint
        hideKeyboard(binding.tvCounterAndResend)

        binding.edtOtp1.isEnabled = false
        binding.edtOtp2.isEnabled = false
        binding.edtOtp3.isEnabled = false
        binding.edtOtp4.isEnabled = false

        // Handler() binds to the calling thread's Looper, so the delayed block runs on the thread
        // that called onSendOtpError.
        Handler().postDelayed({
            setCounterVisible(false)
            binding.tvCounterAndResend.text = hint
            hideKeyboard(binding.tvCounterAndResend)

            binding.edtOtp1.isEnabled = true
            binding.edtOtp2.isEnabled = true
            binding.edtOtp3.isEnabled = true
            binding.edtOtp4.isEnabled = true

            binding.tvError.visibility = View.VISIBLE
            binding.viewError.visibility = View.VISIBLE
            binding.tvSendOtpError.text = error
        }, 700)
    }

    /**
     * Clears the fields and briefly shows a green "OTP Sent" in the counter. After 1000 ms it
     * restarts the 30-second countdown, whose ticks replace that text with the time left.
     */
    fun onOtpSent(res: SendOtpResponseWithData) {
        clearOtpFields()
        binding.tvCounterAndResend.visibility = View.VISIBLE
        binding.tvCounterAndResend.text = Html.fromHtml("<font color='#0ed279'>OTP Sent</font>",Html.FROM_HTML_MODE_LEGACY)
        Handler().postDelayed({
            startCountdown()
        }, 1000)
    }

    //endregion
    //region UI STATE UPDATES

    fun showAutoReadingState() {
        setCounterVisible(true)
        binding.layoutAutoReading.visibility = View.VISIBLE
        hideErrorViews()
    }

    /**
     * Disables the four fields while the request runs; onResendResult or onSendOtpError enables
     * them again. The username from the intent is the only argument sent.
     */
    fun resendOtp() {
        binding.edtOtp1.isEnabled = false
        binding.edtOtp2.isEnabled = false
        binding.edtOtp3.isEnabled = false
        binding.edtOtp4.isEnabled = false

        viewModel.sendOtp(username)

        val props = Bundle().apply {
            putString("event_type", "resend")
        }
        FirebaseTracking.trackEvent("forgot_password", props)
    }

    fun showResendFooter() {

        val text = getString(R.string.resend_footer)
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it the
        // resend link would not react.
        binding.tvCounterAndResend.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCounterAndResend.setText(buildResendFooter(text), TextView.BufferType.SPANNABLE)
    }

    /**
     * The clickable range starts where the resend_otp string appears in the footer and runs for
     * the length of the resend string. For example, with a footer of "Didn't get it? Resend OTP",
     * resend_otp of "Resend OTP" and resend of "Resend", the span covers characters 15 to 21. The
     * footer must contain resend_otp, because indexOf otherwise returns -1 and setSpan rejects the
     * negative start.
     */
    private fun buildResendFooter(text: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        val resendStart = text.indexOf(getString(R.string.resend_otp))
        val resendEnd = resendStart + getString(R.string.resend).length

        spannable.setSpan(object : ClickableSpan() {
            // Shows tinted feedback first. After 100 ms the footer is rebuilt in its normal
            // colours and, if isResendEnabled, one resend starts and the flag is cleared, so
            // further taps do nothing until the view model reports back.
            override fun onClick(widget: View) {
                showHighlightedResend(text, ContextCompat.getColor(application, R.color.blue_15))
                Handler().postDelayed({
                    showResendFooter()
                    if (isResendEnabled) {
                        resendOtp()
                        isResendEnabled = false
                    }
                }, 100)
            }

            // Draws the link in blue_4, with no underline and no fake bold.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = false
                ds.color = ContextCompat.getColor(application, R.color.blue_4)
            }
        }, resendStart, resendEnd, 0)

        return spannable
    }

    fun updateCountdown(millisUntilFinished: Long) {
        // Integer division truncates, so 29876 ms shows as 29 secs.
        binding.tvCounterAndResend.text = "You can resend OTP in " + (millisUntilFinished / 1000) + " secs"
    }

    fun bindSubtitle() {
        // With a mobile number, the message is shown with the number styled; without one, the
        // plain message is used.
        if (mobile.isNotEmpty()) showMobileSubtitle() else binding.tvMessage.text = message
    }

    /**
     * Applies a TextAppearanceSpan with the sans-serif-medium family over the number's position in
     * the message. The message must contain the number, because an indexOf of -1 makes the span
     * range invalid and setSpan throws.
     */
    fun showMobileSubtitle() {
        val start = message.indexOf(mobile)
        val end = start + mobile.length
        val spannable = SpannableString(message)

        spannable.setSpan(
            TextAppearanceSpan("sans-serif-medium", Typeface.NORMAL, 0, null, null),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvMessage.text = spannable
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Sets a non-clickable copy of the footer whose resend range, found the same way as in
     * buildResendFooter, has the given colour. showResendFooter later restores the clickable
     * version.
     */
    fun showHighlightedResend(fullText: String, color: Int) {
        val text = fullText
        val start = text.indexOf(getString(R.string.resend_otp))
        val end = start + getString(R.string.resend).length

        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(color),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvCounterAndResend.text = spannable
    }

    /**
     * Clearing the text fires each OtpTextWatcher, but the joined code is then shorter than four
     * characters, so nothing is verified. Focus is then cleared, and updateOtpClearIcons shows the
     * ivOtp view for every empty field.
     */
    fun clearOtpFields() {
        binding.edtOtp1.setText("")
        binding.edtOtp2.setText("")
        binding.edtOtp3.setText("")
        binding.edtOtp4.setText("")

        binding.edtOtp1.clearFocus()
        binding.edtOtp2.clearFocus()
        binding.edtOtp3.clearFocus()
        binding.edtOtp4.clearFocus()

        updateOtpClearIcons()
    }

    //endregion
    //region INNER CLASS — OTP TEXT WATCHER

    inner class OtpTextWatcher(private val view: View) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * In fields one to three, a single character moves focus to the next field, and every
         * change, deletions included, re-checks the joined code. The fourth field checks only when
         * it holds text, so erasing it sends nothing.
         */
        override fun afterTextChanged(edt: Editable) {
            val text = edt.toString()

            when (view.id) {
                R.id.edt_otp_1 -> {
                    if (text.length == 1) binding.edtOtp2.requestFocus()
                    checkOtpComplete()
                }

                R.id.edt_otp_2 -> {
                    if (text.length == 1) binding.edtOtp3.requestFocus()
                    checkOtpComplete()
                }

                R.id.edt_otp_3 -> {
                    if (text.length == 1) binding.edtOtp4.requestFocus()
                    checkOtpComplete()
                }

                R.id.edt_otp_4 -> {
                    if (binding.edtOtp4.text.toString() != "") checkOtpComplete()
                }
            }
        }
    }

    //endregion
}
