package signin

import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.open
import start.texts
import start.waitForStartedActivity
import start.waitUntil
import start.submitLogin

/**
 * Sign-in from the start: launcher, splash, landing; Login opens the login screen, where the member
 * types email and password and submits. The right password opens home (its tabs, the first one
 * shown); a wrong one shows the server's message on the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun rightPasswordOpensHome() {
        val login = submitLogin("asha@example.com", "secret1")
        val home = open(waitForStartedActivity(login))
        assertEquals("com.zalvara.android.ui.main.MainActivity", home.javaClass.name)
        // The dashboard with its bottom tabs, and the first tab's content in its container.
        assertTrue(texts(home.window.decorView).containsAll(listOf("Matches", "Invitations", "Chat", "Premium")))
        waitUntil { home.findViewById<ViewGroup>(com.yadavshaadi.android.R.id.frame_container).childCount > 0 }
        // The matches tab loads the member's matches: none of the other gender in the store, so its empty state.
        waitUntil { home.findViewById<View>(com.yadavshaadi.android.R.id.layout_empty_state)?.visibility == View.VISIBLE }
    }

    @Test
    fun wrongPasswordShowsTheMessage() {
        val login = submitLogin("asha@example.com", "nope")
        val message = "The password you entered is incorrect. Please try again."
        waitUntil { texts(login.window.decorView).contains(message) }
    }
}
