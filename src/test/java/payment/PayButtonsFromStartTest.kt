package payment

import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.button
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * The pay buttons from the start: on the payment modes page a free member reaches from the Premium
 * tab's plans, each way to pay the cart offers (card, net banking) has a pay button that says so.
 */
@RunWith(RobolectricTestRunner::class)
class PayButtonsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun eachWayToPayHasAPayNowButton() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        waitForLanding(home)
        var tab: View = views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Premium" }
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        waitUntil { views(home.window.decorView).any { it is RadioButton } }
        button(home, "Continue").performClick()
        val modes = open(waitForStartedActivity(home))
        var pay = emptyList<Button>()
        waitUntil { pay = views(modes.window.decorView).filterIsInstance<Button>().filter { it.id == R.id.btn_next }; pay.size == 2 }
        assertEquals(listOf("Pay now", "Pay now"), pay.map { it.text.toString() })
    }
}
