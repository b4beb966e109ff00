package com.zalvara.android.feature.achivement_splash

import achievement.login.AuthViewModel
import achievement.login.AuthViewModelImpl
import achievement.login.GoogleSignInHelper
import achievement.login.inflateSplashView
import achievement.login.startIntroScene
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di4.InjectorHolder
import app.login.FormUiHelper
import app.login.LoginState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType
import javax.inject.Inject

/**
 * The logged-out landing screen: sign in (email and password, or Google) or sign up (by email or
 * by mobile number). The view binder (inflateSplashView) hands the views over through the setters.
 */
class AchievementSplashActivity : AppCompatActivity() {

    private var pbLoading: ProgressBar? = null
    private var btnMorphLogin: Button? = null
    private var btnMorphSignUp: Button? = null
    private var gsignin: Button? = null
    private var btnMobileNo: Button? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Google sign-in's login (AuthViewModel.loginViaGmail); its answers come back as LoginStates. */
    private lateinit var authViewModel: AuthViewModel
    private var root: View? = null
    /** The Google account being signed in with, kept for a sign-up when no member has it. */
    private var googleAccount: GoogleSignInAccount? = null

    fun setPbLoading(progressBar: ProgressBar) {
        pbLoading = progressBar
    }

    fun setBtnMorphLogin(button: Button) {
        btnMorphLogin = button
    }

    fun setBtnMorphSignUp(button: Button) {
        btnMorphSignUp = button
    }

    fun setGsignin(button: Button) {
        gsignin = button
    }

    fun setBtnMobileNo(button: Button) {
        btnMobileNo = button
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        root = inflateSplashView()
        InjectorHolder.injector.inject(this)
        authViewModel = ViewModelProvider(this, viewModelFactory).get(AuthViewModelImpl::class.java)
        authViewModel.loginState.observe(this) { state -> state?.let { render(it) } }
        btnMorphLogin?.setOnClickListener { openLogin() }
        btnMorphSignUp?.setOnClickListener { openRegistration(false) }
        btnMobileNo?.setOnClickListener { openRegistration(true) }
        gsignin?.setOnClickListener { signInWithGoogle() }
    }

    /** Google sign-in: the client's account screen, whose answer comes back to onActivityResult. */
    private fun signInWithGoogle() {
        val client = GoogleSignInHelper(this).getSignInClient() ?: return
        showLoading(true)
        startActivityForResult(client.signInIntent, REQUEST_GOOGLE_SIGN_IN)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_GOOGLE_SIGN_IN) return
        val signIn = GoogleSignIn.getSignedInAccountFromIntent(data)
        // Sign-in not completed (cancelled, or no account given): the landing stays as it was.
        if (!signIn.isSuccessful) {
            showLoading(false)
            return
        }
        // The account's email and ID token go to the login API, which signs in the member who has that email.
        val account = signIn.result
        googleAccount = account
        authViewModel.loginViaGmail(
            authViewModel.loginParams + mapOf(KEY_USERNAME to account.email.orEmpty(), KEY_GOOGLE_TOKEN to account.idToken.orEmpty())
        )
    }

    /**
     * The Google login's answers: the login's AuthData comes back as Unsuccessful and is taken as the
     * login's outcome (AuthUseCase.toLoginState); an active or incomplete profile opens home, signed in;
     * no member with that account (Failure: member_not_found_with_gmail) starts a sign-up with it.
     */
    private fun render(state: LoginState) {
        when (state) {
            is LoginState.Loading -> showLoading(state.isLoading)
            is LoginState.Unsuccessful -> authViewModel.loginWithAuthData(state.authData)
            LoginState.ProfileActive, is LoginState.ProfileIncomplete -> openHome()
            is LoginState.ProfileUnderVerification -> showDialog(state.header, state.text)
            is LoginState.ProfileDeactivated -> showDialog(state.header, state.text)
            is LoginState.Failure -> openRegistration(false, googleAccount)
            is LoginState.Error -> {
                showLoading(false)
                root?.let { FormUiHelper.showSnackbar(it, state.message) }
            }
            else -> Unit
        }
    }

    private fun showDialog(header: String?, text: String?) {
        showLoading(false)
        FormUiHelper.showAlertDialog(this, header.orEmpty(), text.orEmpty())
    }

    /** Home replaces the landing, as after the login screen's sign-in. */
    private fun openHome() {
        val intent = Intent().setClassName(applicationContext, NewLoginActivity.MAIN_ACTIVITY)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING.ordinal)
        startActivity(intent)
        finish()
    }

    private fun showLoading(show: Boolean) {
        pbLoading?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Opens the login screen, passing on the deep link this screen was opened with (a password
     * reset link or an event reference), which the login screen reads.
     */
    private fun openLogin() {
        val loginIntent = Intent().setClassName(this, LOGIN_SCREEN)
        loginIntent.action = intent?.action
        loginIntent.data = intent?.data
        startActivity(loginIntent)
    }

    /**
     * Plays the registration intro scene and opens the first registration page; withMobile starts
     * it on the sign-up-by-mobile page; a Google account's email and ID token make it a Google sign-up
     * (the first page reads them as "email" and "token").
     */
    private fun openRegistration(withMobile: Boolean, google: GoogleSignInAccount? = null) {
        showLoading(false)
        startIntroScene()
        val registrationIntent = Intent().setClassName(this, REGISTRATION_PAGE_1)
        registrationIntent.putExtra(EXTRA_SIGNUP_TYPE, if (withMobile) SignupType.MOBILE.name else SignupType.EMAIL.name)
        google?.let { registrationIntent.putExtra("email", it.email).putExtra("token", it.idToken) }
        startActivity(registrationIntent)
    }

    companion object {
        // The login screen (NewLoginActivity) and the first registration page are named, not
        // referenced, while their view models' graphs are outside the build.
        const val LOGIN_SCREEN = "com.zalvara.android.feature.login.NewLoginActivity"
        const val REGISTRATION_PAGE_1 =
            "com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity.RegistrationPage1Activity"
        // The first registration page reads how the member signs up from this extra (a SignupType's name).
        const val EXTRA_SIGNUP_TYPE = "signupType"
        const val REQUEST_GOOGLE_SIGN_IN = 9001
        // The Google login's fields besides the login params: the account's email and its ID token.
        const val KEY_USERNAME = "username"
        const val KEY_GOOGLE_TOKEN = "google_token"
    }
}
