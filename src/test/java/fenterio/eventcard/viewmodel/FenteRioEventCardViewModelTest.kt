/*
 * Walks a signed-in member to the live event card on My Zalvara and stops the local backend before
 * tapping Join now. The test then waits for the latest dialog to close and checks that no activity
 * was started.
 */
package fenterio.eventcard.viewmodel

import android.view.View
import backend.BackendServer
import backend.LiveEvent
import backend.Member
import com.yadavshaadi.android.R
import live.showCard
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.button
import start.signIn
import start.texts
import start.waitForLanding
import start.waitUntil

/**
 * My Zalvara's live event card: the member registered for the running event taps "Join now" when
 * the events' content can't be fetched (the backend is gone); the loading closes and nothing opens.
 */
@RunWith(RobolectricTestRunner::class)
class FenteRioEventCardViewModelTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.setBucket("M100001", "CA001024", "B")
        // Time is counted in seconds since the epoch; the event began ten minutes ago and ends
        // fifty minutes from now, so it is running while the test is on the card.
        val now = System.currentTimeMillis() / 1000
        backend.store.liveEvents[7] = LiveEvent(7, "Mumbai Meet", "Meet members over video", now - 600, now + 3000)
        // Marks the member's invitation to event 7 as accepted, making her a registered member of
        // the running event.
        backend.store.liveEvents.getValue(7).invitations["M100001"] = "accepted"
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun joinNowWithoutTheEventsContentClosesTheLoading() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        // showCard is called again on every check until the card's Join now text appears.
        waitUntil { showCard(home); texts(home.window.decorView).contains("Join now") }
        backend.stop()

        button(home, "Join now").performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
