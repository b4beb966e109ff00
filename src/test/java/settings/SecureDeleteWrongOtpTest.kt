/*
 * Puts the member in bucket B of secure_deletion so that Delete profile opens the revamped flow,
 * walks that flow to the OTP step, and types a code that differs from the one the backend issued.
 * It expects the invalid-OTP error and a profile that is not deleted.
 */
package settings

import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Member
import backend.OtpArea
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.waitUntil

/** A wrong OTP in the secure deletion: the OTP screen says it is invalid and the profile stays. */
@RunWith(RobolectricTestRunner::class)
class SecureDeleteWrongOtpTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.setBucket("M100001", "secure_deletion", "B")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aWrongOtpIsRefusedAsInvalid() {
        val screen = openSecureDelete()
        waitUntil { !OtpArea.lastPin(backend.store, "M100001").isNullOrEmpty() }
        // The pin is parsed as an integer so that the next line can change it arithmetically.
        val pin = OtpArea.lastPin(backend.store, "M100001")!!.toInt()
        // Adding one modulo 10000 and zero-padding keeps four digits and never equals the pin; for
        // example, 0420 becomes 0421 and 9999 wraps to 0000.
        enterOtp(screen, String.format("%04d", (pin + 1) % 10000))

        // The ?. call treats an error container not yet in the layout as not shown, so the wait
        // keeps polling.
        waitUntil { screen.findViewById<View>(R.id.cl_error_container)?.isShown == true }
        assertEquals("Invalid OTP", screen.findViewById<TextView>(R.id.tv_error_title).text.toString())
        // After the refusal the backend must hold no deletion record for the member.
        assertFalse(backend.store.deletedProfiles.containsKey("M100001"))
    }
}
