/*
 * Runs the screen where a user sets a new password and is then sent to the login screen. onCreate
 * injects the view-model factory, obtains ResetPasswordViewModelImpl, wires focus, editor, click
 * and text listeners, and then observes the view model's state. Input reaches submitNewPassword
 * from the confirm button or the Done key. It checks the two fields locally, in order, and calls
 * resetPassword with the "otp" intent extra only when every check passes. The observed state then
 * drives the loading bar, an error under the confirm field, or a success dialog that opens
 * NewLoginActivity after 4000 ms.
 */
package com.zalvara.android.feature.forgot_password.reset_password

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.LoginFormBinding
import app.placeholders.StringUtils2
import app.di4.InjectorHolder
import auth.resetpassword.ResetPasswordState
import auth.resetpassword.ResetPasswordViewModel
import auth.resetpassword.ResetPasswordViewModelImpl
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.yadavshaadi.android.R
import javax.inject.Inject

/**
 * Implements OnLongClickListener so both password fields can share one listener that consumes long
 * presses.
 */
class ResetPswdActivity : AppCompatActivity(), View.OnLongClickListener {
    lateinit var binding: LoginFormBinding
    lateinit var otp: String
    lateinit var context: Context

    private lateinit var viewModel: ResetPasswordViewModel

    /**
     * Holds the delayed dismiss-and-navigate callback, and onDestroy removes every pending
     * callback from it.
     */
    private val dialogHandler = Handler()
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing. It is null before the first
     * success and after destruction.
     */
    private var successDialog: AlertDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)
        context = this

        // Injection must run before the ViewModelProvider call, because reading the lateinit
        // viewModelFactory any earlier throws UninitializedPropertyAccessException.
        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ResetPasswordViewModelImpl::class.java)

        initViews()
        attachFocusListeners()
        setupEditorListeners()
        bindViewModel()
    }

    private fun initViews() {
        supportActionBar?.title = getString(R.string.reset_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.edConfirmPassword.setOnClickListener {
            scrollToBottom()
        }
        // Focus is cleared and the soft input is set to hidden, so the screen opens without the
        // keyboard covering the form.
        binding.edPassword.clearFocus()
        binding.tilPassword.clearFocus()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    private fun attachFocusListeners() {
        attachFocusListener(binding.edPassword)
        attachFocusListener(binding.edConfirmPassword)
    }

    /**
     * Reacts only when a field gains focus, and chooses the branch by view id. Focus on the
     * confirm field is sent back to the password field while the password is blank or fails
     * isPasswordValid. For example, a blank password shows enter_password_error on tilPassword and
     * returns focus to edPassword.
     */
    private fun attachFocusListener(editText: EditText) {
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) when (view.id) {
                R.id.ed_confirm_password -> {
                    binding.edConfirmPassword.hint = getString(R.string.confirm_new_password)
                    if (StringUtils2.isBlank(binding.edPassword.text.toString())) {
                        val message = getString(R.string.enter_password_error)
                        showLayoutError(message, binding.tilPassword)
                        binding.edPassword.requestFocus()
                    } else if (!viewModel.isPasswordValid(binding.edPassword.text.toString())) {
                        val message = getString(R.string.invalid_password)
                        showLayoutError(message, binding.tilPassword)
                        binding.edPassword.requestFocus()
                        // Only the invalid-password case asks for the keyboard explicitly, so the
                        // user can correct the text at once.
                        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.edPassword, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        scrollToBottom()
                        binding.messageText.visibility = View.VISIBLE
                    }
                }

                // When the password field gains focus, its visibility toggle (footerText) is
                // shown. If the confirm field has no text, its hint and toggle are hidden.
                R.id.ed_password -> {
                    binding.edPassword.hint = getString(R.string.enter_new_password)
                    showKeyboard(binding.edPassword)
                    binding.footerText.visibility = View.VISIBLE

                    if (binding.edConfirmPassword.text.toString() == "") {
                        binding.edConfirmPassword.hint = ""
                        binding.messageText.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * A tap on the root layout hides the keyboard. The confirm button logs a "forgot_password"
     * event before it runs the same validation as the Done key.
     */
    private fun bindViewModel() {
        binding.clRoot.setOnClickListener {
            hideKeyboard(binding.clRoot)
        }

        addPasswordTextWatchers()

        binding.btnConfirm.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("event_type","reset_password")
            FirebaseTracking.trackEvent("forgot_password",bundle)
            submitNewPassword()
        }

        // The observer is bound to this activity's lifecycle. Any state other than the three
        // handled ones falls through to the empty else branch.
        viewModel.getState().observe(this, Observer { state ->
            when (state) {
                is ResetPasswordState.Loading -> setLoading(state.loading)
                is ResetPasswordState.Error -> onError(state.errorMessage!!)
                is ResetPasswordState.Success -> showSuccessDialog(state.resetPasswordResponse)
                else -> {}
            }
        })
    }

    /**
     * On the password field, Next moves focus to the confirm field. On the confirm field, Done
     * submits. Returning true consumes the action, and false leaves other actions to the default
     * handling.
     */
    private fun setupEditorListeners() {
        findViewById<AppCompatEditText>(R.id.ed_confirm_password)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitNewPassword()
                    true
                } else {
                    false
                }
            }

        findViewById<AppCompatEditText>(R.id.ed_password)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding.edConfirmPassword.requestFocus()
                    true
                } else {
                    false
                }
            }

        // Both fields route long presses to onLongClick, which returns true, so the field's own
        // long-press handling is skipped.
        binding.edPassword.setOnLongClickListener(this)
        binding.edConfirmPassword.setOnLongClickListener(this)
        binding.footerText.setOnClickListener {
            // Toggle password visibility logic
            if (binding.edPassword.inputType == 129) {
                binding.footerText.text = getString(R.string.hide_password)
                binding.edPassword.inputType = 1 // TYPE_CLASS_TEXT
                moveCursorToEnd(binding.edPassword)
                applyTypefaceForText(binding.edPassword)
            } else {
                binding.footerText.text = getString(R.string.show_password)
                binding.edPassword.inputType = 129 // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
                moveCursorToEnd(binding.edPassword)
                applyTypefaceForText(binding.edPassword)
            }
        }
        binding.messageText.setOnClickListener { v ->
            if (binding.edConfirmPassword.inputType == 129 /* TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD */) {
                binding.messageText.text = getString(R.string.hide_password)
                binding.edConfirmPassword.inputType = 1 /* TYPE_CLASS_TEXT */
                moveCursorToEnd(binding.edConfirmPassword)
                applyTypefaceForText(binding.edConfirmPassword)
            } else {
                binding.messageText.text = getString(R.string.show_password)
                binding.edConfirmPassword.inputType = 129 /* TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD */
                moveCursorToEnd(binding.edConfirmPassword)
                applyTypefaceForText(binding.edConfirmPassword)
            }
        }
    }

    /**
     * Each text change clears that field's error and its error hint style, so a message from
     * showLayoutError disappears as soon as the user edits the field.
     */
    private fun addPasswordTextWatchers() {
        binding.edPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                applyCustomTypeface(binding.edPassword)
                clearLayoutError(binding.tilPassword)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.edConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                applyCustomTypeface(binding.edConfirmPassword)
                clearLayoutError(binding.tilConfirmPassword)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The otp is read from the intent on every submit, and an empty or missing extra becomes "".
     * Only the first failing check shows an error, in this order: blank password, invalid
     * password, blank confirmation, mismatch. For example, a valid password with a blank
     * confirmation shows enter_confirm_password_error and scrolls to the bottom.
     */
    private fun submitNewPassword() {
        otp = if (Utils.checkIfEmpty(intent.getStringExtra("otp"))) {
            ""
        } else {
            intent.getStringExtra("otp") ?: ""
        }

        if (Utils.checkIfEmpty(binding.edPassword.text.toString())) {
            showLayoutError(getString(R.string.enter_password_error), binding.tilPassword)
            // The scroll runs 200 ms later through the container's message queue, not at once.
            binding.scrollContainer.postDelayed({ scrollToPasswordField() }, 200)
        } else if (!viewModel.isPasswordValid(binding.edPassword.text.toString())) {
            showLayoutError(getString(R.string.invalid_password), binding.tilPassword)
        } else if (Utils.checkIfEmpty(binding.edConfirmPassword.text.toString())) {
            showLayoutError(getString(R.string.enter_confirm_password_error), binding.tilConfirmPassword)
            scrollToBottom()
        } else if (viewModel.validatePasswordsMatch(binding.edPassword.text.toString(), binding.edConfirmPassword.text.toString())) {
            viewModel.resetPassword(otp, binding.edPassword.text.toString())
        } else {
            showLayoutError(getString(R.string.password_didi_not_match_error), binding.tilConfirmPassword)
        }
    }

    private fun scrollToPasswordField() {
        binding.scrollContainer.scrollTo(0, binding.edPassword.bottom)
    }

    /**
     * Scrolls by the distance between the content's end and the viewport's bottom edge. For
     * example, last child bottom 1500 plus padding 20, minus (scrollY 300 plus height 1000), gives
     * 220 pixels down. A zero or negative result means the end is already within view.
     */
    private fun scrollToBottom() {
        // Implementation for scrolling to the bottom of the screen
        binding.scrollContainer.postDelayed({
            val addedExtraPadding = binding.scrollContainer.getChildAt(binding.scrollContainer.childCount - 1).bottom +
                    binding.scrollContainer.paddingBottom
            val deltaScrollAmount = addedExtraPadding - (binding.scrollContainer.scrollY + binding.scrollContainer.height)
            binding.scrollContainer.smoothScrollBy(0, deltaScrollAmount)
        }, 200)
    }

    /**
     * Disabling the button blocks repeat submissions while a request is pending. The label is
     * replaced by spaces, and elevation 5 lifts the loading bar above the button.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.btnConfirm.isEnabled = false
            binding.btnConfirm.text = "        "
            ViewCompat.setElevation(binding.loadingBar, 5f)
            binding.loadingBar.visibility = View.VISIBLE
        } else {
            binding.btnConfirm.isEnabled = true
            binding.btnConfirm.text = getString(R.string.confirm)
            binding.loadingBar.visibility = View.GONE
        }
    }

    /**
     * Hides the keyboard, then shows a dialog that the user cannot dismiss and starts its tick
     * animation. The drawable of iv_done must implement Animatable, or the cast throws
     * ClassCastException.
     */
    fun showSuccessDialog(sendOtpResponse: ResetPasswordResponse) {
        hideKeyboard(binding.btnConfirm)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_password_reset_successfully, null)
        // The dialog cannot be dismissed by the user. It closes through the delayed call below,
        // after 4000 ms, or when the activity is destroyed.
        val dialog = AlertDialog.Builder(context).setCancelable(false).setView(view).create()
        successDialog = dialog
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        val iv_tick = view.findViewById<ImageView>(R.id.iv_done)
        (iv_tick.drawable as Animatable).start()
        // The same dialog instance is captured, so the callback dismisses exactly the dialog shown
        // here.
        dialogHandler.postDelayed({ dismissDialogAndGoToLogin(dialog) }, 4000)
    }

    /**
     * Callbacks are removed before the dialog is dismissed, so the delayed navigation cannot run
     * after this point. The dialog's window is also not left attached to a destroyed activity.
     */
    override fun onDestroy() {
        dialogHandler.removeCallbacksAndMessages(null)
        successDialog?.dismiss()
        successDialog = null
        super.onDestroy()
    }

    /**
     * Opens the login screen without finishing this activity.
     */
    private fun dismissDialogAndGoToLogin(dialog: AlertDialog) {
        dialog.dismiss()
        startActivity(Intent(this@ResetPswdActivity, NewLoginActivity::class.java))
    }

    /**
     * Every error reported by the view model appears under the confirm-password layout, whichever
     * field it concerns.
     */
    fun onError(errorMessage: String) {
        showLayoutError(errorMessage, binding.tilConfirmPassword)
    }

    /**
     * Sets the message, moves focus to the layout and switches the hint to the error style.
     * clearLayoutError restores the normal hint style.
     */
    private fun showLayoutError(message: String, layout: TextInputLayout) {
        layout.error = message
        layout.requestFocus()
        layout.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_ErrorForgotPassword)
    }

    private fun clearLayoutError(layout: TextInputLayout) {
        layout.error = null
        layout.callOnClick()
        layout.setHintTextAppearance(R.style.Widget_Zalvara_TextInput_PasswordHint)
    }

    private fun showKeyboard(editText: EditText) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Consumes every long press it receives.
     */
    override fun onLongClick(v: View): Boolean = true

    /**
     * Does not call super, so back does not return to the previous screen. It opens the login
     * screen with FLAG_ACTIVITY_NEW_TASK and leaves this activity running.
     */
    override fun onBackPressed() {
        hideKeyboard(binding.btnConfirm)
        val loginIntent = Intent(this, NewLoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(loginIntent)
    }

    /**
     * The toolbar's up arrow takes the same path as the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Copies the typeface of codeInput from the same layout. It is used while a password field
     * holds text.
     */
    fun applyCustomTypeface(editText: EditText) {
        editText.typeface = binding.codeInput.typeface
    }

    /**
     * Copies the typeface of mobileInput. It is used when a field is blank, so the hint shows in
     * that face.
     */
    fun applyDefaultTypeface(editText: EditText) {
        editText.typeface = binding.mobileInput.typeface
    }

    /**
     * Puts the cursor after the last character, using the length of the text returned by
     * Utils.getText.
     */
    fun moveCursorToEnd(editText: EditText) {
        editText.setSelection(Utils.getText(editText).length)
    }

    /**
     * Chooses the face from the current text. Blank text gets mobileInput's typeface, and any
     * other text gets codeInput's.
     */
    fun applyTypefaceForText(editText: EditText) {
        val text = Utils.getText(editText)
        if (StringUtils2.isBlank(text)) {
            applyDefaultTypeface(editText)
        } else {
            applyCustomTypeface(editText)
        }
    }

}
