package profile

import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.openMatchProfile
import start.signIn
import start.waitUntil

/**
 * Marking a profile as viewed from the start: the member opens a match's profile, and the profile
 * trackers report it: the mark-as-viewed event reaches the tracking endpoint (profile_viewed, with
 * the profile and its contact status), the profile page's event the analytics collector.
 */
@RunWith(RobolectricTestRunner::class)
class MarkAsViewedFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun openingAProfileReportsItViewed() {
        val home = signIn("asha@example.com", "secret1")
        openMatchProfile(home, "Rahul Mehta")

        val events = { backend.store.trackedEvents["M100001"].orEmpty().toList() }
        val viewed = { events().firstOrNull { it.name == "profile_viewed" } }
        waitUntil { viewed() != null }
        assertEquals("M100002", viewed()!!.fields.get("profileid").asString)
        assertEquals("native-android", viewed()!!.fields.get("platform").asString)

        val redesign = { events().firstOrNull { it.name == "profile_view_redesign_tracking" } }
        waitUntil { redesign() != null }
        assertEquals("M100002", redesign()!!.fields.get("profileid").asString)
    }
}
