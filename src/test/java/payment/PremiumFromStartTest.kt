package payment

import android.app.Activity
import android.view.View
import android.widget.EditText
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.button
import start.open
import start.views
import start.waitForStartedActivity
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
        val home = signIn() as FragmentActivity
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

    private fun signIn(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val landing = open(waitForStartedActivity(splash))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        button(landing, "Login").performClick()
        val login = open(waitForStartedActivity(landing))
        val fields = views(login.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("asha@example.com")
        fields[1].setText("secret1")
        button(login, "Login").performClick()
        return open(waitForStartedActivity(login))
    }
}
