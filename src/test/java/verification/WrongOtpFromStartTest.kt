/*
 * Signs a member in, asks for a PIN for a new number, then enters a different PIN and checks that
 * the server's refusal shows in a dialog and the stored contact stays unverified.
 */
package verification

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.Member
import backend.OtpArea
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.signIn
import start.waitForLanding
import start.waitUntil

/** A wrong PIN on the number screen: the server's message shows on the dialog's own background and the number stays unverified. */
@RunWith(RobolectricTestRunner::class)
class WrongOtpFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        // start() points the app's base URL at this server, so it has to run before signIn.
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aWrongPinIsRefused() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        val screen = openNumberScreen(home)
        giveNumber(screen, "9876543210")
        // The PIN is sent through the server's own threads, so the test polls until one is stored
        // for the member.
        waitUntil { OtpArea.lastPin(backend.store, "M100001") != null }
        // Adds one to the sent PIN, wraps at 10000 and zero-pads, so the result always differs:
        // "0412" gives "0413" and "9999" gives "0000".
        val wrong = String.format("%04d", (OtpArea.lastPin(backend.store, "M100001")!!.toInt() + 1) % 10000)

        screen.findViewById<EditText>(R.id.et_enter_otp_num).setText(wrong)
        screen.findViewById<View>(R.id.btnVerify).performClick()
        // The safe calls let the wait keep polling while no dialog is open yet.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtSubtitle) != null }
        val subtitle = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtSubtitle)
        assertEquals("The PIN you entered is incorrect", subtitle.text.toString())
        // the dialog's window is transparent: its content has the background the text is read on
        assertNotNull((subtitle.parent as View).background)
        // The !! fails the test if no contact was stored for the member.
        assertFalse(OtpArea.contact(backend.store, "M100001")!!.verified)
    }
}
