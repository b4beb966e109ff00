/*
 * Checks the home card for a running event that has no invitation entry for the member. It waits
 * until "You Missed the event" is shown, then asserts that "Join now" is absent.
 */
package live

import android.view.View
import backend.BackendServer
import backend.LiveEvent
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.texts
import start.waitForLanding
import start.waitUntil

/**
 * A member who did not register for the stand-in's running event gets no "Join now": the card
 * answers with the code's message for a missed event.
 */
@RunWith(RobolectricTestRunner::class)
class JoinUnregisteredLiveEventFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.setBucket("M100001", "CA001024", "B")
        val now = System.currentTimeMillis() / 1000
        // The event runs from ten minutes ago to fifty minutes ahead, and its invitations stay
        // empty, which is what leads to the missed-event message.
        backend.store.liveEvents[7] = LiveEvent(7, "Mumbai Meet", "Meet members over video", now - 600, now + 3000)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anEventTheMemberDidNotRegisterForIsMissed() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { showCard(home); texts(home.window.decorView).contains("You Missed the event") }
        // This is asserted only after the wait, once the card has loaded; checked earlier, it
        // would pass on a screen that had not filled in yet.
        assertEquals(false, texts(home.window.decorView).contains("Join now"))
    }
}
