/*
 * Signs a free member in against a local backend, opens the Premium tab's plans and continues to
 * the payment modes page. It checks that the plans button refuses to proceed until a bank is
 * chosen. It then picks a bank and opens its EMI plans. The instalment shown there is compared
 * with the backend's own EMI result for the member's latest order.
 */
package payment

import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Member
import backend.PaymentArea
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.button
import start.open
import start.signIn
import start.texts
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * EMI from the start: on the payment modes page a free member reaches from the Premium tab's plans,
 * the EMI section lists the banks the backend offers EMI with; with a bank chosen, its plans page
 * shows one plan per tenure, the monthly instalment computed on the plan's price.
 */
@RunWith(RobolectricTestRunner::class)
class EmiFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aBanksEmiPlansOpenFromThePaymentModes() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        waitForLanding(home)
        var tab: View = views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Premium" }
        // The Premium label may sit inside a clickable row, so the loop climbs to the first
        // clickable ancestor; with none, the cast fails at the window root.
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        // Radio buttons appear only once the plans page has loaded, so Continue is pressed after
        // that.
        waitUntil { views(home.window.decorView).any { it is RadioButton } }
        button(home, "Continue").performClick()
        val modes = open(waitForStartedActivity(home))
        var banks: Spinner? = null
        // The view is looked up again on each poll because it may not exist yet; the wait ends
        // once the adapter holds more than one entry.
        waitUntil { banks = modes.findViewById(R.id.sp_bank); (banks?.adapter?.count ?: 0) > 1 }
        // Without a bank, the plans do not open.
        modes.findViewById<View>(R.id.btn_select_plan).performClick()
        assertEquals(View.VISIBLE, modes.findViewById<View>(R.id.tv_cc_bank_error).visibility)

        // The index is found by comparing each adapter item with the bank's name; first throws if
        // the backend offers no such bank.
        banks!!.setSelection((0 until banks!!.adapter.count).first { banks!!.adapter.getItem(it) == "ICICI Bank" })
        // The test waits until the selection has taken and the error is hidden again before it
        // retries the button.
        waitUntil { banks!!.selectedItem == "ICICI Bank" && modes.findViewById<View>(R.id.tv_cc_bank_error).visibility == View.GONE }
        modes.findViewById<View>(R.id.btn_select_plan).performClick()
        val plans = open(waitForStartedActivity(modes))
        val list = plans.findViewById<RecyclerView>(R.id.m_recycler_view)
        // The wait ends once there are four rows and a "3 Months" label.
        waitUntil { list.adapter?.itemCount == 4 && texts(plans.window.decorView).contains("3 Months") }
        assertTrue(texts(plans.window.decorView).contains("EMI Plans for ICICI Bank"))
        // The price comes from the member's last order, through its plan code, to that plan in the
        // store.
        val price = backend.store.plans.getValue(backend.store.orders.getValue("M100001").last().planCode).price
        val perMonth = (PaymentArea.emiOption(price, 3, PaymentArea.emiRates.getValue(3))["cart_default"] as Map<*, *>)["per_month_emi"] as Int
        // "%,d" groups thousands, so 12345 becomes "12,345"; endsWith allows any prefix the row
        // adds before the amount.
        assertTrue(texts(plans.window.decorView).any { it.endsWith("%,d".format(perMonth)) })
    }
}
