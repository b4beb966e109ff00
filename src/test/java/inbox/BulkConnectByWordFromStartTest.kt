/*
 * Checks that a newly registered member's bulk-interest listing sends an interest from a card's
 * Connect button. Marking the member newly registered leads home to start MelbeLixActivity after
 * sign-in. The test takes that intent from home, opens it, and waits for both the match's name and
 * a Connect text, ignoring case. It then taps Connect and passes once the store holds an interest
 * from the member to the match.
 */
package inbox

import android.content.Intent
import backend.BackendServer
import backend.Member
import com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.button
import start.open
import start.signIn
import start.texts
import start.waitUntil

/**
 * The bulk-interest list as a user sees it: after sign-in the new member's list of matches shows each card's
 * Connect button with its word; tapping it sends her interest to that match.
 */
@RunWith(RobolectricTestRunner::class)
class BulkConnectByWordFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        backend.store.newlyRegistered += "M100001"
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theCardsConnectButtonSendsTheInterest() {
        val home = signIn("asha@example.com", "secret1")
        var next: Intent? = null
        // generateSequence pops home's started intents until one matches or none remain; intents
        // popped before the match are dropped, and later polls see only newer ones.
        waitUntil { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == MelbeLixActivity::class.java.name }?.also { next = it } != null }
        val onboarding = open(next!!)
        waitUntil { texts(onboarding.window.decorView).let { "Rahul Mehta" in it && it.any { t -> t.equals("Connect", ignoreCase = true) } } }
        button(onboarding, "Connect").performClick()
        waitUntil { backend.store.interest("M100001", "M100002") != null }
    }
}
