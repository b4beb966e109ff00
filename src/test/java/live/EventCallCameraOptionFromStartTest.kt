package live

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.yadavshaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioMigratedCallSessionFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.fragment.FenteRioNewCallSessionFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.fragments
import start.views
import start.waitUntil

/**
 * The event's call on the camera-option experiment's bucket B: she joins and is matched as in
 * EventScreenFromStartTest, and the container opens the new call screen instead of the migrated
 * one; the call connects (its scene shows him and the call's time) and ends the same way (the end
 * button, then the confirmation), which ends her call in the room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class EventCallCameraOptionFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = eventBackend()
        backend.store.setBucket("M100001", "FenteRioCameraOptionBucket", "B")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun onBucketBTheNewCallScreenCarriesTheCall() {
        val event = joinAndSearch(backend)
        waitUntil { fragments(event.supportFragmentManager).any { it is FenteRioNewCallSessionFragment } }
        assertTrue(fragments(event.supportFragmentManager).none { it is FenteRioMigratedCallSessionFragment })
        assertTrue(backend.store.liveEvents.getValue(7).room["M100001"]!!.startsWith("in_call:"))

        val call = fragments(event.supportFragmentManager).first { it is FenteRioNewCallSessionFragment }
        val shown = { id: Int -> views(call.requireView()).filterIsInstance<TextView>().firstOrNull { it.id == id }?.text?.toString() }
        waitUntil { shown(R.id.tv_profile_name) == "Ravi" && shown(R.id.tv_timer)?.matches(Regex("\\d\\d:\\d\\d")) == true }

        call.requireView().findViewById<View>(R.id.btn_end_call).performClick()
        waitUntil { event.findViewById<View>(R.id.end_call_button) != null }
        event.findViewById<View>(R.id.end_call_button).performClick()
        waitUntil { backend.store.liveEvents.getValue(7).room["M100001"] == "joined" }
        waitUntil { fragments(event.supportFragmentManager).none { it is FenteRioNewCallSessionFragment } }
    }
}
