package payment

import android.view.View
import android.widget.RadioButton
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * Upgrade now from the start: a free member opens My Zalvara from home's bottom bar and taps Upgrade
 * now under the profile; the products and payments screen opens on the plans page, which lists the
 * plans the backend sells, in their order.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeNowFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun upgradeNowOpensThePlansPage() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        var upgrade: View? = null
        waitUntil { upgrade = home.findViewById<View>(R.id.tv_upgrade_now)?.takeIf { it.isShown }; upgrade != null }
        upgrade!!.performClick()
        val intent = waitForStartedActivity(home)
        assertEquals(ProductsAndPaymentsActivity::class.java.name, intent.component!!.className)
        assertNotNull(home.packageManager.resolveActivity(intent, 0))
        val page = open(intent)
        val plans = backend.store.plans.values.map { it.name }
        var choices = emptyList<RadioButton>()
        waitUntil { choices = views(page.window.decorView).filterIsInstance<RadioButton>(); choices.size == plans.size }
        assertEquals(plans, choices.map { it.text.toString().substringBefore("  ") })
    }
}
