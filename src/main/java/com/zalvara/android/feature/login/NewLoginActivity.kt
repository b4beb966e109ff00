/*
 * Runs the login screen as a relay between taps and the view model. A tap on Login sends only the
 * email; render then reacts to each LoginState the view model posts and starts the next step, so
 * email validation, password validation and the login request happen one after another. The
 * password is sent for checking only after a valid email, and the login body only after a valid
 * password. Success and Incomplete both replace the task with home, while the error and dialog
 * states leave the member on this screen.
 */
package com.zalvara.android.feature.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityNewLoginBinding
import app.di4.InjectorHolder
import app.login.FormUiHelper
import app.login.LoginState
import app.login.LoginViewContract
import app.login.LoginViewModel
import com.yadavshaadi.android.R
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.tracking.LOGIN_SCREEN_EVENTS
import com.zalvara.android.utils.constants.AppConstants
import javax.inject.Inject

/**
 * The login screen: email and password. The view model checks the inputs one after the other
 * (email, then password) and then logs in; each answer comes back as a LoginState.
 */
class NewLoginActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener or render call can read it.
     */
    lateinit var binding: ActivityNewLoginBinding

    /**
     * Filled by InjectorHolder.injector.inject(this); it builds view models from the map
     * LoginViewModelModule fills, where LoginViewModel::class is the key asked for below.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Held as the contract, though the provider returns a LoginViewModel; ViewModelProvider keeps
     * that instance for this activity across configuration changes.
     */
    private lateinit var viewModel: LoginViewContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_login)
        // Injection must come before the ViewModelProvider call, which reads viewModelFactory; the
        // lateinit field would throw if it were still unset.
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)

        // Null states are dropped; every other state goes to render, which may call back into the
        // view model to start the next step.
        viewModel.getResultLiveData().observe(this, Observer { state -> state?.let { render(it) } })
        readDeepLink()
        initViews()
        // Fills in the email or mobile number used last time.
        viewModel.clearLoginState()
        viewModel.trackScreenEvent(LOGIN_SCREEN_EVENTS.login_screen_visit)
    }

    /**
     * An event reference in the link this screen was opened with is stored for tracking.
     */
    private fun readDeepLink() {
        // Without an intent or a data string, nothing is passed on.
        val data = intent?.dataString ?: return
        viewModel.getIntentDataKey(data)
    }

    private fun initViews() {
        // Only the email is sent here; the password waits until render sees a valid
        // EmailValidated.
        binding.btnLogin.setOnClickListener {
            viewModel.trackScreenEvent(LOGIN_SCREEN_EVENTS.login_submit_click)
            FormUiHelper.hideKeyboard(this, binding.etEmail)
            // Trimmed, and an empty string when the field has no text.
            viewModel.setEmail(binding.etEmail.text?.toString()?.trim().orEmpty())
        }
        binding.tvShowPassword.setOnClickListener {
            FormUiHelper.togglePasswordVisibility(
                binding.etPassword, binding.tvShowPassword, binding.etEmail, binding.etEmail
            )
        }
        binding.tvForgotPassword.setOnClickListener {
            viewModel.trackScreenEvent(LOGIN_SCREEN_EVENTS.forgot_password_click)
            startActivity(Intent().setClassName(this, FORGOT_PASSWORD))
        }
        binding.tvSignUp.setOnClickListener {
            viewModel.trackScreenEvent(LOGIN_SCREEN_EVENTS.sign_up_click)
            startActivity(Intent().setClassName(this, AchievementSplashActivity.REGISTRATION_PAGE_1))
        }
    }

    /**
     * Starts from a copy of the view model's headers and adds the credentials, so a header under
     * the same key is replaced. The email is trimmed as in the click handler, but the password
     * goes out exactly as typed, spaces included.
     */
    private fun loginBody(): Map<String, String> {
        val body = HashMap(viewModel.getHeaders())
        body[KEY_USERNAME] = binding.etEmail.text?.toString()?.trim().orEmpty()
        body[KEY_PASSWORD] = binding.etPassword.text?.toString().orEmpty()
        return body
    }

    private fun render(state: LoginState) {
        when (state) {
            is LoginState.LoginIdLoaded -> {
                // Fills the field only when it is still empty and the stored id has no space, so
                // text the member already typed is never overwritten; an id such as "a b" is
                // skipped.
                if (binding.etEmail.text.isNullOrEmpty() && !state.loginId.contains(" ")) {
                    binding.etEmail.setText(state.loginId)
                }
            }
            is LoginState.EmailValidated -> {
                if (state.isValid) {
                    binding.etEmail.error = null
                    // Not trimmed, matching what loginBody later sends.
                    viewModel.setPassword(binding.etPassword.text?.toString().orEmpty())
                } else {
                    binding.etEmail.error = getString(R.string.login_invalid_email)
                    binding.etEmail.requestFocus()
                }
            }
            is LoginState.PasswordValidated -> {
                if (state.isValid) {
                    binding.etPassword.error = null
                    // The credentials go out only once both checks have passed.
                    viewModel.setHeaders(loginBody())
                } else {
                    binding.etPassword.error = getString(R.string.login_invalid_password)
                    binding.etPassword.requestFocus()
                }
            }
            is LoginState.Loading -> {
                // The button stays disabled while loading, so a second tap cannot start another
                // login.
                binding.pbLogin.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                binding.btnLogin.isEnabled = !state.isLoading
            }
            // Only this state tracks login_success; Incomplete below opens home without it.
            LoginState.Success -> {
                viewModel.trackScreenEvent(LOGIN_SCREEN_EVENTS.login_success)
                openHome()
            }
            is LoginState.Incomplete -> openHome()
            is LoginState.UnderVerification -> showDialog(state.header, state.text)
            is LoginState.Deactivated -> showDialog(state.header, state.text)
            is LoginState.InvalidPassword -> showError(state.message)
            is LoginState.MemberNotFoundWithEmail -> showError(state.message)
            is LoginState.MemberDeactivated -> showError(state.message)
            is LoginState.Error -> showError(state.message)
            else -> Unit
        }
    }

    /**
     * Each of the four error states is tracked as a login failure; the dialog states do not pass
     * through here. A null message is handed to the snackbar as it is.
     */
    private fun showError(message: String?) {
        viewModel.trackScreenEvent(LOGIN_SCREEN_EVENTS.login_failure)
        FormUiHelper.showSnackbar(binding.root, message)
    }

    private fun showDialog(header: String?, text: String?) {
        // A null header or text becomes an empty string.
        FormUiHelper.showAlertDialog(this, header.orEmpty(), text.orEmpty())
    }

    /**
     * Home replaces every screen of the sign-in flow, so Back from home leaves the app.
     */
    private fun openHome() {
        // The context only supplies the package for the explicit class name.
        val intent = Intent().setClassName(applicationContext, MAIN_ACTIVITY)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The extra carries the enum constant's ordinal, so reordering PANEL_ITEMS changes the
        // number home receives.
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING.ordinal)
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * Keys the credentials are stored under in the login body, on top of the view model's
         * headers.
         */
        const val KEY_USERNAME = "username"
        const val KEY_PASSWORD = "password"

        // The forgot-password screen, named (not referenced) while it is outside the build.
        const val FORGOT_PASSWORD =
            "com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity"

        // Home, named (not referenced) while it is outside the build; once it is in,
        // app.home.events.MainActivityIntents builds this same explicit intent.
        const val MAIN_ACTIVITY = "com.zalvara.android.ui.main.MainActivity"
    }
}
