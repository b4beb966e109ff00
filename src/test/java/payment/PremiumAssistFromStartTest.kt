package payment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.PremiumAssistBinding
import backend.BackendServer
import backend.Member
import backend.Membership
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil
import java.time.LocalDate

/**
 * Premium assist from the start: a member on an INR plan opens home's Premium tab; the page shows
 * the premium assist row, and its call button dials the payments helpline the app's settings gave.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumAssistFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.memberships["M100001"] = Membership("GOLD3", LocalDate.now().minusDays(1), LocalDate.now().plusDays(60))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun thePremiumAssistCallDialsThePaymentsHelpline() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        waitForLanding(home)
        var tab: View = views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Premium" }
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        // The premium assist row of the page's list (its binding's call button).
        var call: View? = null
        waitUntil { start.scrollLists(home); call = views(home.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PremiumAssistBinding }?.btnCall; call != null }
        call!!.performClick()
        val dial = waitForStartedActivity(home)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(backend.store.paymentTelephone.replace(" ", ""), dial.data!!.schemeSpecificPart)
    }
}
