/*
 * Builds the login path as the app does: ApiConfig makes the HTTP client and Retrofit, LoginApi
 * runs on Retrofit, and LoginRepositoryImpl keeps results in PreferenceUtil. LoginLogicImpl sits
 * on top with its validators and calls the repository. A fresh BackendServer with one member
 * answers each test. The two logins run in order, so the refused attempt must leave no token
 * before the accepted one writes it.
 */
package app.login

import android.app.Application
import app.di6.ApiConfig
import backend.BackendServer
import backend.Member
import com.zalvara.android.data.preference.PreferenceUtil
import email.dialog.EmailValidator
import forgotpassword.InputTypeDetector
import forgotpassword.MobileNoValidator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Sign in with email and password as the login screen's logic does it, answered by the backend
 * stand-in over HTTP: a wrong password gives the server's message, the right one opens a session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private lateinit var backend: BackendServer
    private lateinit var logic: LoginLogicImpl
    private lateinit var preferences: PreferenceUtil

    @Before
    fun start() {
        backend = BackendServer().start()
        // These email and password values are the only credentials the server accepts, matching
        // what body sends below.
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        val apiConfig = ApiConfig("https://ww4.matrimony.example/", emptyList(), emptyList())
        val retrofit = apiConfig.buildRetrofit(apiConfig.buildHttpClient())
        preferences = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication())
        val repo = LoginRepositoryImpl(retrofit.create(LoginApi::class.java), preferences)
        logic = LoginLogicImpl(repo, EmailValidator(), MobileNoValidator(), InputTypeDetector())
    }

    @After
    fun stop() = backend.stop()

    /**
     * The logic's headers come first; username and password then replace any entry with the same
     * key, because map plus keeps the right-hand value.
     */
    private fun body(password: String) =
        logic.getHeaders() + mapOf("username" to "asha@example.com", "password" to password)

    @Test
    fun wrongPasswordShowsTheMessageAndRightOneSignsIn() {
        val refused = logic.loginWithBody(body("nope"))
        assertEquals(LoginState.InvalidPassword("The password you entered is incorrect. Please try again."), refused)
        // An empty token after the refusal shows that a failed login stores nothing.
        assertEquals("", logic.getAbcToken())

        assertEquals(LoginState.Success, logic.loginWithBody(body("secret1")))
        val token = logic.getAbcToken()
        // The token is checked against the server's own session table, not just for being
        // non-empty.
        assertEquals("M100001", backend.store.memberForToken(token)?.memberlogin)
        assertEquals("M100001", logic.getMemberLogin())
        assertEquals("asha@example.com", logic.getLoginState())
    }
}
