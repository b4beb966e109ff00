/*
 * Checks that the Premium tab lists one radio choice per store plan, by name and in store order.
 * Picking the second choice and pressing Continue records an activity start, which is inspected
 * without being opened. The test reads its target class and its order summary extra, and compares
 * the product code and formatted total with the second plan in the store.
 */
package payment

import android.view.View
import android.widget.RadioButton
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
import start.button
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * Plans from the start: a free member opens home's Premium tab, the plans page lists the plans the
 * backend sells, and picking one and continuing opens the payment modes with that plan's price.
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
        // One choice per plan in the store, in its order.
        val plans = backend.store.plans.values.toList()
        var choices = emptyList<RadioButton>()
        // The list is rebuilt on every poll and accepted only once its size equals the store's
        // plan count.
        waitUntil { choices = views(home.window.decorView).filterIsInstance<RadioButton>(); choices.size == plans.size }
        // Each choice's text is cut at the first double space, so "Gold  ₹999" compares as "Gold";
        // text with no double space is compared whole.
        assertEquals(plans.map { it.name }, choices.map { it.text.toString().substringBefore("  ") })
        // Choosing index 1 needs at least two plans, and lets the code and price checks below tell
        // the picked plan from the first.
        choices[1].performClick()
        button(home, "Continue").performClick()
        val next = waitForStartedActivity(home)
        assertEquals(PaymentModesActivity::class.java.name, next.component!!.className)
        // The order summary travels as a parcelable extra under "orderSummaryDetails"; the
        // assertion fails with a null error if it is missing.
        val order = next.getParcelableExtra<OrderSummaryDetails>("orderSummaryDetails")!!
        assertEquals(plans[1].code, order.membershipProductCode)
        // The expected text comes from the backend's formatPrice with the same price and currency,
        // so both sides must format alike.
        assertEquals(PaymentArea.formatPrice(plans[1].price, plans[1].currency), order.formattedTotalAmount)
    }
}
