package live

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.LiveEvent
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.fragment.FenteRioContainerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment.FenteRioEventOnboardingContainerFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioMigratedCallSessionFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.FenteRioForeGroundService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import start.button
import start.fragments
import start.open
import start.signIn
import start.texts
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * The event screen from the start: the member registered for the stand-in's running event joins
 * it from My Zalvara's card; the event screen shows its container (bucket A: the app's default)
 * with the event's onboarding, binds the live event's service, and the event's view model enters
 * the event's room on the stand-in, which marks the member joined. Once the event lets her in,
 * the tips sheet's first option starts the search; a member of the other gender waits in the
 * room, so the room matches the two and the container opens the call screen with him; the call
 * connects through the call stand-in; ending it (the end button, then the confirmation) ends her call in the room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class EventScreenFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = eventBackend()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun joiningEntersTheRoomAndAMatchOpensTheCall() {
        val event = joinAndSearch(backend)
        waitUntil { fragments(event.supportFragmentManager).any { it is FenteRioMigratedCallSessionFragment } }
        val inCall = backend.store.liveEvents.getValue(7).room["M100001"]
        assertTrue(inCall!!.startsWith("in_call:"))
        assertEquals(inCall, backend.store.liveEvents.getValue(7).room["M100002"])

        // The call through the call stand-in: it connects, and the call scene shows him and the call's time.
        val call = fragments(event.supportFragmentManager).first { it is FenteRioMigratedCallSessionFragment }
        val shown = { id: Int -> views(call.requireView()).filterIsInstance<TextView>().firstOrNull { it.id == id }?.text?.toString() }
        waitUntil { shown(R.id.tv_name) == "Ravi" && shown(R.id.tv_call_duration)?.matches(Regex("\\d\\d:\\d\\d")) == true }
        assertEquals(false, event.isFinishing)

        // She ends it: the end button asks to confirm, and the call's end reaches the container, which ends her call in the room.
        call.requireView().findViewById<View>(R.id.iv_end_call).performClick()
        waitUntil { event.findViewById<View>(R.id.end_call_button) != null }
        event.findViewById<View>(R.id.end_call_button).performClick()
        waitUntil { backend.store.liveEvents.getValue(7).room["M100001"] == "joined" }
        waitUntil { fragments(event.supportFragmentManager).none { it is FenteRioMigratedCallSessionFragment } }
    }
}

/** The stand-in with Asha and Ravi, registered for its running event, Ravi waiting in its room. */
fun eventBackend(): BackendServer {
    val backend = BackendServer().start()
    backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    backend.store.addMember(Member("M100002", "ravi@example.com", "secret2", "Ravi", gender = "Male"))
    // My Zalvara's swipe paradigm that lists the live event card (as in JoinLiveEventFromStartTest).
    backend.store.setBucket("M100001", "CA001024", "B")
    val now = System.currentTimeMillis() / 1000
    backend.store.liveEvents[7] = LiveEvent(7, "Mumbai Meet", "Meet members over video", now - 600, now + 3000)
    backend.store.liveEvents.getValue(7).invitations["M100001"] = "accepted"
    backend.store.liveEvents.getValue(7).invitations["M100002"] = "accepted"
    // Ravi waits in the room on another device.
    backend.store.liveEvents.getValue(7).room["M100002"] = "searching"
    // The call's tones play as the device would (Robolectric's media player needs each tone's info).
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    return backend
}

/** She joins the event from My Zalvara's card and, once let in, starts the search; returns the event screen. */
fun joinAndSearch(backend: BackendServer): FragmentActivity {
    val app = RuntimeEnvironment.getApplication()
    val home = signIn("asha@example.com", "secret1")
    waitForLanding(home)
    home.findViewById<View>(R.id.rlDorvaNia).performClick()
    waitUntil { showCard(home); texts(home.window.decorView).contains("Join now") }
    shadowOf(app).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
    // The host runs the live event's service as Android would: created once, bound and started with its intents.
    val service = Robolectric.buildService(FenteRioForeGroundService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, FenteRioForeGroundService::class.java),
        service.onBind(Intent(app, FenteRioForeGroundService::class.java)))

    button(home, "Join now").performClick()
    val event = open(waitForStartedActivity(home)) as FragmentActivity
    // The event screen starts the event's service with the event's extras (other starts carry none).
    var started: Intent? = null
    waitUntil {
        generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == FenteRioForeGroundService::class.java.name && it.hasExtra("event_id") }
            ?.let { started = it }
        started != null
    }
    service.onStartCommand(started, 0, 1)

    assertTrue(fragments(event.supportFragmentManager).any { it is FenteRioContainerFragment })
    waitUntil { fragments(event.supportFragmentManager).any { it is FenteRioEventOnboardingContainerFragment } }
    waitUntil { backend.store.liveEvents.getValue(7).room["M100001"] == "joined" }

    // Let in: the tips sheet before the search; its first option starts the search.
    waitUntil { event.findViewById<View>(R.id.first_option) != null }
    event.findViewById<View>(R.id.first_option).performClick()

    return event
}
