package inbox

import android.view.View
import backend.BackendServer
import backend.InboxArea
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.waitForLanding
import start.waitUntil

/**
 * Declining from the start: the member declines the interest on the Invitations tab; at the stand-in it
 * leaves the sender's sent list and goes to the member's deleted list, which the Deleted tab then shows.
 */
@RunWith(RobolectricTestRunner::class)
class DeclineFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi Kumar", gender = "Male"))
        backend.store.sendInterest(from = "M200002", to = "M100001")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun declineMovesTheInterest() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlInvite).performClick()
        waitUntil { shown(home).contains("Ravi Kumar") }
        home.findViewById<View>(R.id.stack_decline).performClick()
        waitUntil { InboxArea.interestsOf(backend.store, "M100001", "deleted").any { it.from == "M200002" } }
        waitUntil { InboxArea.interestsOf(backend.store, "M200002", "awaiting").isEmpty() }
        tab(home, "Deleted")
        waitUntil { shown(home).contains("Ravi Kumar") }
    }
}
