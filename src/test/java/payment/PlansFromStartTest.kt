package payment

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.yadavshaadi.android.R
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Member
import backend.PaymentArea
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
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

/**
 * Plans from the start: a free member opens home's Premium tab, the plans page shows a card per plan
 * the backend sells, and a plan's button opens the order summary, whose Proceed opens the payment
 * modes with that plan's price.
 */
@RunWith(RobolectricTestRunner::class)
class PlansFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theChosenPlanOpensThePaymentModesWithItsPrice() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        waitForLanding(home)
        var tab: View = views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Premium" }
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        // A card per plan in the plans' pager; the second plan's button opens the order summary.
        val plans = backend.store.plans.values.toList()
        var name: TextView? = null
        waitUntil { name = views(home.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == plans[1].name }; name != null }
        var card: View = name!!
        while (card.parent !is ViewPager) card = card.parent as View
        card.findViewById<View>(R.id.primary_button).performClick()
        var proceed: View? = null
        waitUntil { proceed = ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_proceed)?.takeIf { it.hasOnClickListeners() }; proceed != null }
        proceed!!.performClick()
        val next = waitForStartedActivity(home)
        assertEquals(PaymentModesActivity::class.java.name, next.component!!.className)
        val order = next.getParcelableExtra<OrderSummaryDetails>("orderSummaryDetails")!!
        assertEquals(plans[1].code, order.membershipProductCode)
        assertEquals(PaymentArea.formatPrice(plans[1].price, plans[1].currency), order.formattedTotalAmount)
    }
}
