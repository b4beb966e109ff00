/*
 * Checks the live events listing that opens from the home card. The test backend holds one member
 * and two events, one starting in one day and one in two days. The test signs in, taps rlDorvaNia,
 * scrolls to the card and taps view_more_events, then reads the started listing screen. Besides
 * the counts and the Pune title, it checks the Pune card's month against the event's start shown
 * in Asia/Kolkata, so the result does not depend on the host machine's zone.
 */
package live

import android.view.View
import android.widget.TextView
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
import start.open
import start.signIn
import start.texts
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * The live events listing from the start: the member signs in, opens My Zalvara and taps the live
 * event card's "View more events"; the listing counts and lists the stand-in's coming events.
 */
@RunWith(RobolectricTestRunner::class)
class EventListingFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.setBucket("M100001", "CA001024", "B")
        // Times are epoch seconds, so 86400 is one day: event 7 runs from now + 86400 to now +
        // 90000 (one hour), and event 9 runs from now + 172800 to now + 176400. Both are in the
        // future, which gives "Upcoming (2)" and "Completed (0)".
        val now = System.currentTimeMillis() / 1000
        backend.store.liveEvents[7] = LiveEvent(7, "Mumbai Meet", "Meet members over video", now + 86400, now + 90000)
        backend.store.liveEvents[9] = LiveEvent(9, "Pune Meet", "Meet members in Pune", now + 172800, now + 176400)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun viewMoreEventsListsTheComingEvents() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        // This is a lambda, not a value, because the link may not exist yet and has to be looked
        // up again on each poll; isShown skips copies that are laid out but hidden.
        val more = { views(home.window.decorView).firstOrNull { it.id == R.id.view_more_events && it.isShown } }
        waitUntil { showCard(home); more() != null }
        more()!!.performClick()

        val listing = open(waitForStartedActivity(home))
        waitUntil { texts(listing.window.decorView).containsAll(listOf("Upcoming (2)", "Completed (0)")) }
        waitUntil { texts(listing.window.decorView).any { it.startsWith("Pune Meet") } }
        // its card's date shows the month of the event's day in India
        val name = views(listing.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("Pune Meet") }
        // Climbs from the title's TextView through its parents to the first one holding
        // month_view, so the month is read from Pune's own card and not from another event's.
        val card = generateSequence<View>(name) { it.parent as? View }.first { it.findViewById<View>(R.id.month_view) != null }
        val day = ZonedDateTime.ofInstant(Instant.ofEpochSecond(backend.store.liveEvents.getValue(9).start), ZoneId.of("Asia/Kolkata"))
        assertEquals(day.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH), card.findViewById<TextView>(R.id.month_view).text.toString())
    }
}
