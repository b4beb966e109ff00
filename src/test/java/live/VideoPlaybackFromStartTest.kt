/*
 * Checks that a past event's recording plays. Event 6 ended a week ago and carries a recording
 * URL, and event 7 starts a day ahead. The test goes from the home card through view_more_events
 * to the events page, scrolls that page's glimpses row into view and taps the first shown overlay.
 * Each next screen is opened with open() on the Intent the previous one started. It ends by
 * checking the playback activity's class name and that its player's current media item holds the
 * recording's URL.
 */
package live

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.LiveEvent
import backend.Member
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * A past event's video from the start: My Zalvara's live event card opens the events page, whose
 * glimpses of past events come from the stand-in; a tap on one plays its video in the playback screen.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlaybackFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.setBucket("M100001", "CA001024", "B")
        val now = System.currentTimeMillis() / 1000
        // 7 * 86400 seconds is one week: event 6 runs from now - 604800 to 3600 seconds later, so
        // it is already over. The test checks only that this URL reaches the player, not that it
        // plays.
        backend.store.liveEvents[6] = LiveEvent(6, "Pune Meet", "Held last week", now - 7 * 86400, now - 7 * 86400 + 3600,
            recording = "http://127.0.0.1:9/videos/pune-meet.mp4")
        backend.store.liveEvents[7] = LiveEvent(7, "Mumbai Meet", "Meet members over video", now + 86400, now + 90000)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aGlimpseOfAPastEventPlaysItsVideo() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { showCard(home); views(home.window.decorView).any { it.id == R.id.view_more_events && it.isShown } }
        views(home.window.decorView).first { it.id == R.id.view_more_events && it.isShown }.performClick()

        val page = open(waitForStartedActivity(home))
        // showGlimpses scrolls on every poll because the glimpses row may only be bound after the
        // page's data arrives.
        waitUntil { showGlimpses(page); views(page.window.decorView).any { it.id == R.id.overlay && it.isShown } }
        views(page.window.decorView).first { it.id == R.id.overlay && it.isShown }.performClick()

        val playback = open(waitForStartedActivity(page))
        assertEquals("ZalvaraVideoPlaybackActivity", playback.javaClass.simpleName)
        // This is a lambda so that each call finds the StyledPlayerView and its player again,
        // since the player may be attached after the activity opens.
        val player = { views(playback.window.decorView).filterIsInstance<StyledPlayerView>().firstOrNull()?.player }
        waitUntil { player()?.currentMediaItem != null }
        // If any part of the chain is null, toString() gives "null", so a missing media item or
        // URI fails this equality instead of throwing.
        assertEquals("http://127.0.0.1:9/videos/pune-meet.mp4", player()?.currentMediaItem?.localConfiguration?.uri.toString())
    }

    /** Brings the events page's glimpses row (its third) onto the screen. */
    private fun showGlimpses(page: android.app.Activity) =
        views(page.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown && (it.adapter?.itemCount ?: 0) > 2 }
            .forEach { it.scrollToPosition(2) }
}
