/*
 * Checks that "Join now" on the home card starts the event activity with the card's event. Event 7
 * has been running for ten minutes, and the member's invitation is "accepted" before she signs in.
 * The test grants camera, audio and phone-state access and taps the button. It then inspects only
 * the started Intent: its class name and the id and name inside the "event_params" extra. The
 * screen itself is never opened.
 */
package live

import android.Manifest
import android.view.View
import backend.BackendServer
import backend.LiveEvent
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.button
import start.signIn
import start.texts
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * Joining a live event from the start: the member registered for the stand-in's event, which is
 * running now; My Zalvara's card offers "Join now", and with camera, microphone and phone access
 * granted the tap opens the event screen with the card's event.
 */
@RunWith(RobolectricTestRunner::class)
class JoinLiveEventFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.setBucket("M100001", "CA001024", "B")
        val now = System.currentTimeMillis() / 1000
        // now - 600 to now + 3000 means the event started ten minutes ago and ends in fifty, so it
        // is running when the card loads.
        backend.store.liveEvents[7] = LiveEvent(7, "Mumbai Meet", "Meet members over video", now - 600, now + 3000)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun joinNowOpensTheEventScreen() {
        // The invitation is set before openCard signs in, so the card's first load already sees
        // her as registered.
        backend.store.liveEvents.getValue(7).invitations["M100001"] = "accepted"
        val home = openCard()
        waitUntil { showCard(home); texts(home.window.decorView).contains("Join now") }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)

        button(home, "Join now").performClick()
        val event = waitForStartedActivity(home)
        assertEquals(EVENT_SCREEN, event.component?.className)
        // eventId carries the event's key 7 as the text "7", so the comparison is between strings.
        assertEquals("7", event.getParcelableExtra<FenteRioEventData>("event_params")?.eventId)
        assertEquals("Mumbai Meet", event.getParcelableExtra<FenteRioEventData>("event_params")?.eventName)
    }

    private fun openCard() = signIn("asha@example.com", "secret1").also { home ->
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
    }

    private companion object {
        /**
         * The class name is kept as a string and compared with the Intent's component, so the
         * activity class itself is never referenced.
         */
        const val EVENT_SCREEN =
            "com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.activity.FenteRioEventActivity"
    }
}
