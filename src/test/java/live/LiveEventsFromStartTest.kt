package live

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import start.views
import start.waitForLanding
import start.waitUntil

/**
 * Live events from the start: the member signs in and opens My Zalvara, whose live event card (the
 * second level of that experiment's bucket B) shows the stand-in's next event; "Count me in"
 * registers her for it at the stand-in and the card counts down to its start.
 */
@RunWith(RobolectricTestRunner::class)
class LiveEventsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.setBucket("M100001", "CA001024", "B")
        val now = System.currentTimeMillis() / 1000
        backend.store.liveEvents[7] = LiveEvent(7, "Mumbai Meet", "Meet members over video", now + 86400, now + 90000)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theNextEventIsListedAndCountMeInRegisters() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { showCard(home); texts(home.window.decorView).containsAll(listOf("Mumbai Meet  ", "Meet members over video", "Count me in")) }

        views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Count me in" }.performClick()
        waitUntil { backend.store.liveEvents.getValue(7).invitations["M100001"] == "accepted" }
        waitUntil { texts(home.window.decorView).any { it.startsWith("Starts in ") } }
        assertEquals(false, texts(home.window.decorView).contains("Count me in"))
    }
}

/** Brings My Zalvara's live event card (its third row) onto the screen. */
fun showCard(home: android.app.Activity) =
    views(home.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
        .forEach { list -> if ((list.adapter?.itemCount ?: 0) > 2) list.scrollToPosition(2) }
