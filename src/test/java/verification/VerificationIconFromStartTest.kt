package verification

import android.view.View
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.waitForLanding
import start.waitUntil

/**
 * The verification icon from the start: a member with no verified proofs stored opens My Zalvara and taps the
 * icon beside her name; My Zalvara stays as it is.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationIconFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun tapWithNoStoredProofs() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        val prefs = AppPreferenceHelper.getInstance(home)
        waitUntil { home.findViewById<View>(R.id.dorvania_imb_verification)?.isShown == true && prefs.aadharVerifiedProofs != null }
        prefs.setAadharVerifiedProofs(null)
        home.findViewById<View>(R.id.dorvania_imb_verification).performClick()
        assertTrue(home.findViewById<View>(R.id.dorvania_imb_verification).isShown)
    }
}
