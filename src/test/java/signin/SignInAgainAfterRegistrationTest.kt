package signin

import android.widget.EditText
import backend.BackendServer
import com.yadavshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import registration.fillPage1
import registration.fillPage2
import registration.openSignUpFree
import start.open
import start.button
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * A new member registers from the start to home, logs out, and signs in again on the login screen that
 * logout shows, in the same run of the app:
 * home's launch keeps her new session (the registration's ended with the logout), and she stays signed in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInAgainAfterRegistrationTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun signingInAgainAfterRegisteringKeepsTheNewSession() {
        val page1 = open(openSignUpFree())
        fillPage1(page1)
        page1.findViewById<android.view.View>(R.id.btn_submit).performClick()
        val page2 = open(waitForStartedActivity(page1))
        fillPage2(page2)
        val home = open(waitForStartedActivity(page2))
        val member = backend.store.findByLogin("asha.rao@example.com")!!.memberlogin
        // The password she sets for her account (the stand-in's store).
        backend.store.members[member] = backend.store.members.getValue(member).copy(password = "secret1")

        waitForLanding(home)
        // Home after registration opens the photo upload screen (its panel), not followed here.
        assertEquals("PhotoUploadDelegateActivity", waitForStartedActivity(home).component!!.className.substringAfterLast('.'))
        val login = open(logOut(home))
        waitUntil { backend.store.sessions.isEmpty() }
        val fields = views(login.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("asha.rao@example.com")
        fields[1].setText("secret1")
        button(login, "Login").performClick()
        val again = open(waitForStartedActivity(login))
        waitForLanding(again)
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        assertEquals(member, backend.store.memberForToken(prefs.abcToken)?.memberlogin)
    }
}
