package verification

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.DigitalId
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.fragments
import start.open
import start.openMyMatches
import start.signIn
import start.waitForStartedActivity
import start.waitUntil

/**
 * Changing the email from the start: a member whose address awaits confirmation (her ID already sent) opens
 * My matches, which offers the confirm-email layer; its Edit opens the edit screen. An address that is not
 * one gets the app's message; a new address becomes hers at the server, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        backend.store.unconfirmedEmails += "M100001"
        backend.store.digitalIds["M100001"] = DigitalId("pan", "Asha Rao", "ABCDE1234F")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aNewEmailFromTheConfirmLayerIsSaved() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        openMyMatches(home)
        val layer = { fragments(home.supportFragmentManager).filterIsInstance<EmailVerificationLayerFragment>().firstOrNull()?.view }
        waitUntil { layer() != null }
        layer()!!.findViewById<View>(R.id.edit_button).performClick()

        val edit = open(waitForStartedActivity(home))
        val email = edit.findViewById<EditText>(R.id.email_input)
        email.setText("asha.rao@")
        edit.findViewById<View>(R.id.submit_button).performClick()
        waitUntil { email.error != null }
        assertEquals(edit.getString(R.string.login_invalid_email), email.error.toString())

        email.setText("asha.rao@example.org")
        edit.findViewById<View>(R.id.submit_button).performClick()
        waitUntil { backend.store.members.getValue("M100001").email == "asha.rao@example.org" }
        waitUntil { edit.isFinishing }
    }
}
