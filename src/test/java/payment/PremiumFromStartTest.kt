package payment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import start.signIn
import start.views
import start.waitForLanding
import start.waitUntil

/**
 * Upgrade from the start: the member signs in, opens home's Premium tab, and the tab asks the
 * backend for the member's premium page; a free member is shown the plans page.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun premiumTabOpensThePlansForAFreeMember() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        waitForLanding(home)
        // The bottom tab labelled Premium (its clickable row).
        var tab: View = views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Premium" }
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        // The premium page from the stand-in says the member is free: the tab shows the plans page
        // with the free member's referral as its source.
        var plans: Fragment? = null
        waitUntil {
            val container = home.supportFragmentManager.findFragmentById(R.id.frame_container)
            plans = container?.childFragmentManager?.fragments?.firstOrNull { it.javaClass.simpleName == "ProductDetailFragment" }
            plans != null
        }
        assertEquals("app_premium_bottom_nav_free", plans!!.requireArguments().getString("source"))
        // Nothing was paid: the stand-in holds no membership for the member.
        assertNull(backend.store.memberships["M100001"])
    }

}
