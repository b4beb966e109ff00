package payment

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Member
import backend.PaymentArea
import com.google.android.material.textfield.TextInputLayout
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * Paying from the start: a free member picks a plan on the Premium tab and pays by card on the
 * payment modes page. A card number that is too short is refused by the form; a valid card goes to
 * the gateway, which takes no payment, so the page says the payment was not completed and the
 * member stays free.
 */
@RunWith(RobolectricTestRunner::class)
class PayingFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aCardPaymentTheGatewayDoesNotChargeLeavesTheMemberFree() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        waitForLanding(home)
        var tab: View = views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Premium" }
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        waitUntil { views(home.window.decorView).any { it is RadioButton } }
        button(home, "Continue").performClick()
        val modes = open(waitForStartedActivity(home))
        // The card form of the cart the backend made for the first plan.
        waitUntil { modes.findViewById<View>(R.id.et_card_number) != null }
        val plan = backend.store.plans.values.first()
        assertEquals("Total payable: " + PaymentArea.formatPrice(plan.price, plan.currency), modes.findViewById<TextView>(R.id.tv_payable_amount).text.toString())
        fun type(id: Int, text: String) = modes.findViewById<TextView>(id).setText(text)
        type(R.id.et_card_number, "4111 1111")
        type(R.id.et_card_name, "Asha")
        type(R.id.et_expiry, "12/30")
        type(R.id.et_cvv, "123")
        modes.findViewById<View>(R.id.btn_next).performClick()
        assertEquals("Enter a valid card number", modes.findViewById<TextInputLayout>(R.id.card_number_layout).error.toString())
        type(R.id.et_card_number, "4111 1111 1111 1111")
        modes.findViewById<View>(R.id.btn_next).performClick()
        val error = modes.findViewById<TextView>(R.id.tv_payment_error)
        waitUntil { error.visibility == View.VISIBLE }
        assertEquals("Your payment was not completed. Please try again.", error.text.toString())
        assertNull(backend.store.memberships["M100001"])
    }
}
