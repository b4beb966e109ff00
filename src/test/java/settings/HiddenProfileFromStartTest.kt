package settings

import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import start.shownText
import start.tap
import start.waitUntil

/**
 * A hidden member from the start: Account settings' hide / delete row says the profile is hidden and
 * offers Unhide profile; tapping it shows the profile again at the server.
 */
@RunWith(RobolectricTestRunner::class)
class HiddenProfileFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.hiddenTill["M100001"] = LocalDate.now().plusDays(14)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aHiddenMemberUnhidesHerProfile() {
        val hideDelete = openHideDelete()
        assertNotNull(shownText(hideDelete, "Unhide profile"))

        tap(hideDelete, "Unhide profile")
        waitUntil { backend.store.hiddenTill["M100001"] == null }
        waitUntil { shownText(hideDelete, "Hide profile") != null }
    }
}
