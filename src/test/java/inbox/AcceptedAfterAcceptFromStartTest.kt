/*
 * Checks that accepting an interest on the Received tab makes an already loaded Accepted listing
 * show the sender without a pull to refresh. The backend starts with two members and one pending
 * interest from the second member to the first. The test opens Accepted first and waits until its
 * view model reports a successful list state, so that listing is loaded while nothing is accepted.
 * Only then does it switch to Received, tap accept and wait for the store's interest to become
 * ACCEPTED. The last wait passes only if the same fragment's view then shows the sender's name.
 */
package inbox

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.inbox.mapping.ListStates
import backend.BackendServer
import backend.Interest
import backend.Member
import com.evvitix.helpers.arch.Status
import com.yadavshaadi.android.R
import com.zalvara.android.feature.inbox.received.revamp.v1.MultiInboxListingFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.fragments
import start.signIn
import start.texts
import start.waitForLanding
import start.waitUntil

/**
 * Accepting, then the Accepted tab: the member accepts an interest on the Received tab and opens the
 * Accepted tab, which lists the new connection without a pull to refresh.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptedAfterAcceptFromStartTest {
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
    fun theAcceptedTabShowsTheNewConnection() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlInvite).performClick()
        tab(home, "Accepted")
        // The Accepted listing loads while nothing is accepted yet.
        waitUntil { accepted(home)?.viewModel?.viewState?.value?.let { it is ListStates.ListState && it.list.status == Status.SUCCESS } == true }
        tab(home, "Received")
        waitUntil { shown(home).contains("Ravi Kumar") }
        home.findViewById<View>(R.id.stack_accept).performClick()
        // The `!!` relies on the interest seeded in start(); polling continues until the accept
        // reaches the store.
        waitUntil { backend.store.interest("M200002", "M100001")!!.status == Interest.ACCEPTED }
        tab(home, "Accepted")
        waitUntil { texts(accepted(home)!!.requireView()).contains("Ravi Kumar") }
    }

    /**
     * Picks the listing fragment whose "inbox_screen" argument is "ACCEPTED" and whose view
     * exists, else null, so the `?.` chains in the waits keep polling instead of failing before
     * the tab has been built.
     */
    private fun accepted(home: Activity): MultiInboxListingFragment? =
        fragments((home as FragmentActivity).supportFragmentManager).filterIsInstance<MultiInboxListingFragment>()
            .firstOrNull { it.arguments?.getString("inbox_screen") == "ACCEPTED" && it.view != null }
}
