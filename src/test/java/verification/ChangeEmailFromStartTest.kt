package verification

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.home.main.HomeNavigator
import backend.BackendServer
import backend.ErrorText
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.open
import start.signIn
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * Changing the email from the start: the account settings' Mobile asks a member with no email on file
 * for one. An address that is not one gets the server's message; a new address with the member's
 * password becomes theirs at the server, and the account settings show it.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.errorTexts["invalid_email"] = ErrorText("Invalid email", "Please enter a valid email address")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aNewEmailIsSavedAndShown() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        HomeNavigator(home).openAccountSettings(false)
        val settings = open(waitForStartedActivity(home))
        settings.findViewById<View>(R.id.mobile_tab).performClick()
        val email = { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.input_email) }
        waitUntil { email() != null }

        email()!!.setText("asha.rao@")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok).performClick()
        waitUntil { email()!!.error != null }
        assertEquals("Please enter a valid email address", email()!!.error.toString())

        email()!!.setText("asha.rao@example.org")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok).performClick()
        val password = { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.input_password) }
        waitUntil { password() != null }
        password()!!.setText("secret1")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok).performClick()
        waitUntil { backend.store.members.getValue("M100001").email == "asha.rao@example.org" }

        settings.finish()
        HomeNavigator(home).openAccountSettings(false)
        val again = open(waitForStartedActivity(home))
        waitUntil { again.findViewById<TextView>(R.id.email_text)?.text?.toString() == "asha.rao@example.org" }
    }
}
