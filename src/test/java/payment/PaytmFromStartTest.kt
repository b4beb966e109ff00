package payment

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.button
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * Paytm from the start: the payment modes page a free member reaches from the Premium tab's plans
 * shows the Paytm and LazyPay sections of the cart's modes; Pay with Paytm places the order and hands
 * it to Paytm's SDK, whose stand-in cancels it, so the member is told and stays free.
 */
@RunWith(RobolectricTestRunner::class)
class PaytmFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aPaytmPaymentTheWalletCancelsLeavesTheMemberFree() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        waitForLanding(home)
        var tab: View = views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Premium" }
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        waitUntil { views(home.window.decorView).any { it is RadioButton } }
        button(home, "Continue").performClick()
        val modes = open(waitForStartedActivity(home))
        waitUntil { modes.findViewById<View>(R.id.btnContinue) != null && modes.findViewById<View>(R.id.nextButton) != null }
        modes.findViewById<View>(R.id.btnContinue).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Paytm payments are not available in this build", ShadowToast.getTextOfLatestToast())
        assertNull(backend.store.memberships["M100001"])
    }
}
