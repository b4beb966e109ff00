package verification

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.Member
import backend.MobileContact
import backend.OtpArea
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.waitForLanding
import start.waitUntil

/**
 * Verifying the phone number from the start: the signed-in member opens the account settings'
 * Mobile, gives their number with its country code on the number screen, and types the PIN the
 * server sent to it: the server marks the number verified and the screen closes once it has said so.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun thePinSentVerifiesTheNumber() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        val screen = openNumberScreen(home)
        giveNumber(screen, "9876543210")
        waitUntil { OtpArea.lastPin(backend.store, "M100001") != null }
        waitUntil { screen.findViewById<TextView>(R.id.tv_current_mobile_number).text.contains("9876543210") }

        screen.findViewById<EditText>(R.id.et_enter_otp_num).setText(OtpArea.lastPin(backend.store, "M100001"))
        screen.findViewById<View>(R.id.btnVerify).performClick()
        waitUntil { OtpArea.contact(backend.store, "M100001")?.verified == true }
        // the number went with the country code picked in the dialog
        assertEquals(MobileContact("+91", "9876543210", "India", verified = true), OtpArea.contact(backend.store, "M100001"))
        waitUntil { screen.isFinishing }
    }
}
