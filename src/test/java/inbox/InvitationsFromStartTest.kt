package inbox

import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Interest
import backend.Member
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.views
import start.waitForLanding
import start.waitUntil
import start.signIn

/**
 * The inbox from the start: the member signs in, opens home's Invitations tab, sees the interest
 * another member sent, and accepts it.
 */
@RunWith(RobolectricTestRunner::class)
class InvitationsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi", gender = "Male"))
        backend.store.sendInterest(from = "M200002", to = "M100001")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun acceptsAnInterest() {
        val home = signIn("asha@example.com", "secret1")
        // Home's launch lands on the Daily tab once its batch is back: the tap on Invitations comes after that.
        waitForLanding(home)
        home.findViewById<View>(com.yadavshaadi.android.R.id.rlInvite).performClick()
        // The received interest comes up as a card with the sender's name.
        waitUntil { texts(home.window.decorView).contains("Ravi") }
        home.findViewById<View>(com.yadavshaadi.android.R.id.stack_accept).performClick()
        waitUntil { backend.store.interest("M200002", "M100001")!!.status == Interest.ACCEPTED }
        // The answered card leaves the stack.
        waitUntil { !texts(home.window.decorView).contains("Ravi") }
        // With no card left, the stack offers no Accept or Decline.
        org.junit.Assert.assertFalse(home.findViewById<View>(com.yadavshaadi.android.R.id.stack_accept).isShown)
        org.junit.Assert.assertFalse(home.findViewById<View>(com.yadavshaadi.android.R.id.stack_decline).isShown)
    }

    private fun texts(view: View): List<String> = views(view).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }
}
