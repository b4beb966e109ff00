package signin

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import backend.BackendServer
import backend.Member
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.button
import start.launch
import start.open
import start.waitForStartedActivity

/**
 * Google sign-in from the start: launcher, splash, landing, "Continue with Google" opens Google's account
 * screen (the stand-in's), which answers with the device's Google account and an ID token; the landing
 * logs in with them. A member's account opens home signed in as her; an account no member has
 * (member_not_found_with_gmail) starts a sign-up with its email and token.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aMembersGoogleAccountSignsHerIn() {
        val home = continueWithGoogle("asha@example.com")
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        assertEquals("M100001", backend.store.memberForToken(prefs.abcToken)?.memberlogin)
    }

    @Test
    fun anUnknownGoogleAccountStartsASignUpWithIt() {
        val signUp = continueWithGoogle("neha@example.com")
        assertEquals(AchievementSplashActivity.REGISTRATION_PAGE_1, signUp.component!!.className)
        assertEquals("neha@example.com", signUp.getStringExtra("email"))
        assertEquals(false, signUp.getStringExtra("token").isNullOrEmpty())
    }

    /** The device holds this Google account; the landing's Continue with Google and the account screen's answer: what the landing opens. */
    private fun continueWithGoogle(email: String): Intent {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(Account(email, "com.google"))
        val landing = launch()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        button(landing, "Continue with Google").performClick()
        val signIn = waitForStartedActivity(landing)
        val account = open(signIn)
        shadowOf(landing).receiveResult(signIn, shadowOf(account).resultCode, shadowOf(account).resultIntent)
        return waitForStartedActivity(landing)
    }
}
