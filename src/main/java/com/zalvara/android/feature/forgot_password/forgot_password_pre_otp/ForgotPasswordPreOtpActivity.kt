/*
 * Runs the password-recovery screen where the user enters an email or mobile number, has it
 * checked, requests an OTP and then moves on to the OTP entry screen. Input is submitted from the
 * send button or the keyboard's send action and routed to email or mobile validation on the view
 * model. The view model answers through an observed PreOtpState, and handleViewState either calls
 * sendOtp or shows an error. A successful send plays two delayed animations on transitionHandler
 * before navigating, and isOTPTransitionPending lets onResume undo them when the user comes back.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import app.databinding.ForgotPasswordPreOtpBinding
import app.di4.InjectorHolder
import app.experiment.ExperimentProvider
import registration.intent.RegistrationIntentFactory
import forgotpassword.ForgotPasswordPreOtpViewModel
import forgotpassword.InputTypeDetector
import forgotpassword.PreOtpState
import forgotpassword.PreOtpViewModelContract

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R

/**
 * Also serves as the input field's focus and long-click listener; because onLongClick returns true
 * the long press is consumed, so the field's default long-press handling never runs.
 */
class ForgotPasswordPreOtpActivity : AppCompatActivity(), View.OnFocusChangeListener,
    View.OnLongClickListener {

    lateinit var binding: ForgotPasswordPreOtpBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PreOtpViewModelContract

    /**
     * Set when the OTP transition starts; because navigation does not finish this activity,
     * onResume uses it to restore the send button after the user returns.
     */
    private var isOTPTransitionPending = false

    /**
     * Holds the delayed animation and navigation steps; both onDestroy and onBackPressed clear it
     * so they cannot fire after the screen is left.
     */
    private val transitionHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var regPageIntentSelector: RegistrationIntentFactory

    private val emailTextWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

        // On every edit the typeface is updated first, then any error and the sign-up prompt are
        // cleared.
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            updateEmailFieldTypeface()
            onEmailTextChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pre_otp_email_or_phone)
        // Injection must precede the next line, which reads the lateinit viewModelFactory.
        InjectorHolder.getComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ForgotPasswordPreOtpViewModel::class.java)
        setupActionBar()
        setupListeners()
    }

    fun registerLayoutListener() {
        // The listener runs on every layout pass, which includes the resize caused by the soft
        // keyboard opening.
        binding.layoutRoot.viewTreeObserver.addOnGlobalLayoutListener { checkKeyboardVisible() }
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            it.title = getString(R.string.forgot_password)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Called once per onCreate because setupActionBar runs only from there.
        viewModel.getGuestToken()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        prefillUsername()
    }

    private fun setupListeners() {
        registerLayoutListener()

        setupEmailEditorAction()

        binding.layoutContent.setOnClickListener {
            hideKeyboardOnClick(it)
        }

        binding.tvSignUp.setOnClickListener {
            onSignUpClick(it)
        }

        binding.edEmailOrPhone.apply {
            onFocusChangeListener = this@ForgotPasswordPreOtpActivity
            setOnLongClickListener(this@ForgotPasswordPreOtpActivity)
            isFocusableInTouchMode = true
            isFocusable = true
            addTextChangedListener(emailTextWatcher)
        }

        binding.btnSendOtp.setOnClickListener {
            onSendOtpClick(it)
        }

        viewModel.getState().observe(this, Observer {
            handleViewState(it)
        })

        updateEmailFieldTypeface()
    }

    private fun handleViewState(state: PreOtpState?) {
        // Error and Unsuccessful must carry non-null message fields (and Unsuccessful a short
        // code), or the !! operators throw.
        when (state) {
            is PreOtpState.Loading -> setLoading(state.loading)
            is PreOtpState.Error -> onError(state.errorMessage!!)
            is PreOtpState.Unsuccessful -> onSendOtpError(state.errorMessage!!, state.errorShortCode!!)
            is PreOtpState.Success -> onOtpSent(state.sendOtpResponse)
            is PreOtpState.ValidMobileNo -> {
                // Validation and sending are separate round trips: a valid result here starts the
                // send, whose outcome arrives as a later state.
                if (state.isValid) {
                    sendOtp()
                } else {
                    showEmailError("Incorrect mobile no. Please enter valid mobile no.")
                }
            }
            is PreOtpState.ValidEmail -> {
                if (state.isValid) {
                    sendOtp()
                } else {
                    showEmailError("Incorrect email address format. Please type a valid email address. Example username@example.com")
                }
            }
            else -> Unit
        }
    }

    fun setupEmailEditorAction() {
        findViewById<AppCompatEditText>(R.id.ed_email_or_phone).setOnEditorActionListener { v, actionId, event ->
            handleEditorAction(v, actionId, event)
        }
    }

    private fun handleEditorAction(
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ) :Boolean{
        // Returning true consumes the send action; any other action returns false so the default
        // IME handling applies.
        return when (actionId) {
            EditorInfo.IME_ACTION_SEND -> {
                submitEmailOrPhone()
                true
            }
            else -> false
        }
    }

    fun scrollToBottom() {
        val lastChild = binding.svRoot.getChildAt(binding.svRoot.childCount - 1)
        val bottom: Int = lastChild.bottom + binding.svRoot.paddingBottom
        // For example, last child bottom 1200 plus padding 40 gives 1240; with scrollY 300 and
        // height 800 the visible bottom is 1100, so delta is 140. A zero or negative delta means
        // the content end is already visible.
        val delta: Int = bottom - (binding.svRoot.scrollY + binding.svRoot.height)
        binding.svRoot.smoothScrollBy(0, delta)
    }

    private fun hideKeyboardOnClick(v: View) {
        toggleKeyboard(v, false)
    }

    private fun onSignUpClick(view: View?) {
        val bundle = Bundle()
        bundle.putString("event_type", "error_sign_up_click")
        FirebaseTracking.trackEvent("forgot_password", bundle)
        openRegistrationPage()
    }

    /**
     * Loading clears the label and disables the button; ending loading restores the label but does
     * not re-enable it, which onError, onSendOtpError and onResume do.
     */
    fun setLoading(loading: Boolean) {
        when (loading) {
            true -> {
                binding.btnSendOtp.isEnabled = false
                binding.progressSendOtp.visibility = View.VISIBLE
                binding.progressSendOtp.bringToFront()
                binding.btnSendOtp.text = ""
                // Raising the elevation keeps the progress view drawn above the button.
                ViewCompat.setElevation(binding.progressSendOtp, 5f)
            }
            false -> {
                binding.btnSendOtp.text = getString(R.string.send_otp)
                binding.progressSendOtp.visibility = View.GONE
            }
        }
    }

    fun onError(errorMessage: String) {
        binding.btnSendOtp.isEnabled = true
        showEmailError(errorMessage)
    }

    fun onOtpSent(sendOtpResponse: SendOtpResponseWithData) {
        binding.btnSendOtp.startCompleteAnimation()
        // The icon animation starts 300 ms after success and navigation 700 ms after that, about
        // one second in total.
        transitionHandler.postDelayed({
            showOtpSentAnimation(sendOtpResponse)
        }, 300L)
    }

    fun onSendOtpError(errorMessage: String, errorShortCode: String) {
        // Unlike onError, this path also shows the sign-up link and prompt.
        binding.btnSendOtp.isEnabled = true
        showEmailError(errorMessage)
        setSendButtonVisibility(true)
    }

    fun onEmailTextChanged() {
        setSendButtonVisibility(false)
        binding.tilEmailOrPhone.error = null
        binding.tilEmailOrPhone.callOnClick()
        binding.tilEmailOrPhone.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_PasswordHint)
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showOtpSentAnimation(sendOtpResponse: SendOtpResponseWithData) {
        // The image's drawable must implement Animatable, or this cast throws ClassCastException.
        with(binding.ivOtpSent.drawable as Animatable) {
            start()
        }
        startOtpTransition(sendOtpResponse)
    }

    private fun onSendOtpClick(v: View?) {
        val bundle = Bundle()
        bundle.putString("event_type", "send_otp")
        FirebaseTracking.trackEvent("forgot_password", bundle)
        submitEmailOrPhone()
    }

    private fun submitEmailOrPhone() {
        when {
            // Empty input is rejected with a hint before any validation; otherwise
            // isAlphabeticInput chooses email or mobile validation, answered as ValidEmail or
            // ValidMobileNo.
            Utils.checkIfEmpty(Utils.getText(binding.edEmailOrPhone)) -> {
                showEmailError(InputTypeDetector.getInputHint())
            }
            viewModel.isAlphabeticInput(Utils.getText(binding.edEmailOrPhone)) -> {
                viewModel.validateEmail(Utils.getText(binding.edEmailOrPhone))
            }
            else -> {
                viewModel.validateMobile(Utils.getText(binding.edEmailOrPhone))
            }
        }
    }

    fun sendOtp() {
        viewModel.sendOtp(Utils.getText(binding.edEmailOrPhone))
    }

    fun showEmailError(error: String) {
        // Hides the sign-up link and prompt, then switches the hint to the error style.
        setSendButtonVisibility(false)
        binding.tilEmailOrPhone.setHintTextAppearance(
            R.style.Widget_Zalvara_TextInput_ErrorForgotPassword
        )
        binding.tilEmailOrPhone.error = error
        // Requesting focus fires onFocusChange, which shows the keyboard so the user can correct
        // the input.
        binding.edEmailOrPhone.requestFocus()
    }

    /**
     * Hiding uses the given view's window token, so any attached view in this window works.
     */
    private fun toggleKeyboard(firstView: View, show: Boolean) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (show) {
            inputMethodManager.showSoftInput(firstView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            inputMethodManager.hideSoftInputFromWindow(firstView.windowToken, 0)
        }
    }

    /**
     * Despite its name, this toggles only the sign-up link and its prompt, not the send button.
     */
    private fun setSendButtonVisibility(show: Boolean) {
        binding.tvSignUp.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvSignUpPrompt.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun prefillUsername() {
        // Only a non-empty username extra is copied into the field.
        if (!Utils.checkIfEmpty(intent.getStringExtra("username"))) {
            binding.edEmailOrPhone.setText(intent.getStringExtra("username"))
        }
    }

    private fun updateEmailFieldTypeface() {
        // The typeface comes from two layout text views, one for empty input and one for filled
        // input.
        val typeface = if (binding.edEmailOrPhone.text.isNullOrEmpty()) {
            binding.tvTypefaceEmpty.typeface
        } else {
            binding.tvTypefaceFilled.typeface
        }
        binding.edEmailOrPhone.typeface = typeface
    }

    private fun checkKeyboardVisible() {
        val r = Rect()
        binding.layoutRoot.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int = binding.layoutRoot.rootView.height

        // For example, a root height of 2000 and a visible bottom of 1500 give 500, above the 300
        // threshold, so the view scrolls after 300 ms.
        val keypadHeight = screenHeight - r.bottom

        // A visible frame shrunk by more than 15% of the root height means the soft keyboard is shown
        if (keypadHeight > screenHeight * 0.15) {
            binding.svRoot.postDelayed(Runnable { scrollToBottom() }, 300)
        }
    }

    fun startOtpTransition(sendOtpResponse: SendOtpResponseWithData) {
        isOTPTransitionPending = true
        // INVISIBLE keeps the button's space in the layout while the sent icon shows in its place.
        binding.btnSendOtp.visibility = View.INVISIBLE
        binding.ivOtpSent.visibility = View.VISIBLE
        ViewCompat.setElevation(binding.ivOtpSent, 5f)
        transitionHandler.postDelayed({
            navigateToOtp(sendOtpResponse)
        }, 700)
    }

    override fun onResume() {
        super.onResume()
        // Reverses startOtpTransition only when one ran, returning the button to its pre-animation
        // state.
        if (isOTPTransitionPending) {
            binding.btnSendOtp.isEnabled = true
            binding.btnSendOtp.visibility = View.VISIBLE
            binding.ivOtpSent.visibility = View.GONE
            binding.btnSendOtp.resetAnimation()
            isOTPTransitionPending = false
        }
    }

    override fun onDestroy() {
        transitionHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun navigateToOtp(sendOtpResponse: SendOtpResponseWithData) {
        toggleKeyboard(binding.btnSendOtp, false)
        // The username extra carries the text entered here, which may differ from the username
        // extra this screen received.
        val intent: Intent = Intent(this@ForgotPasswordPreOtpActivity, ForgotPasswordOtpActivity::class.java)
        intent.putExtra("message", sendOtpResponse.data.message)
        intent.putExtra("mobile", sendOtpResponse.data.mobile)
        intent.putExtra("username", Utils.getText(binding.edEmailOrPhone))
        startActivity(intent)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Only the email-or-phone field sets a hint and opens the keyboard on gaining focus.
            when (v?.id) {
                R.id.ed_email_or_phone -> {
                    binding.edEmailOrPhone.hint = getString(R.string.mobile_no_email_id_hint)
                    toggleKeyboard(binding.edEmailOrPhone, true)
                }
            }
        }
    }

    override fun onLongClick(v: View?): Boolean {
        return true
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        toggleKeyboard(binding.svRoot, false)
        // Clearing pending callbacks prevents navigation to the OTP screen after the user has
        // chosen to leave.
        transitionHandler.removeCallbacksAndMessages(null)
        finish()
    }

    private fun openRegistrationPage() {
        var bucket: ExperimentBucket? = null
        intent.getStringExtra("bucket")?.let {
            // valueOf throws IllegalArgumentException if the extra is not the name of an
            // ExperimentBucket constant.
            bucket = ExperimentBucket.valueOf(it)
        }

        val sessionId: String? = intent.getStringExtra("sessionId")
        // A response is built only when both bucket and session id are present; otherwise null is
        // passed to the intent factory.
        val response: ExperimentProvider.ResponseDTO? = bucket?.let { enum ->
            sessionId?.let { id ->
                ExperimentProvider.ResponseDTO(enum, id)
            }
        }
        startActivity(regPageIntentSelector.createIntent(applicationContext, response).apply {
            putExtra("REG_PAGE", "REG1")
        })
    }
}
