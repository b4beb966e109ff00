package com.zalvara.android.feature.achivement_splash

import achievement.login.GoogleSignInHelper
import achievement.login.inflateSplashView
import achievement.login.startIntroScene
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType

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
        inflateSplashView()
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
        // Sign-in not completed (cancelled, or no account given): the landing stays as it was.
        if (requestCode == REQUEST_GOOGLE_SIGN_IN && !GoogleSignIn.getSignedInAccountFromIntent(data).isSuccessful) showLoading(false)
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
     * it on the sign-up-by-mobile page.
     */
    private fun openRegistration(withMobile: Boolean) {
        showLoading(false)
        startIntroScene()
        val registrationIntent = Intent().setClassName(this, REGISTRATION_PAGE_1)
        registrationIntent.putExtra(EXTRA_SIGNUP_TYPE, if (withMobile) SignupType.MOBILE.name else SignupType.EMAIL.name)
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
    }
}
