package profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.openMatchProfile
import start.signIn
import start.button
import start.open
import start.texts
import start.views
import start.waitForStartedActivity
import start.waitUntil

/**
 * Viewing a profile from the start: the member signs in, opens "My matches" and taps a match's card;
 * the profile screen opens on that match and shows what only it shows (the match's About text).
 */
@RunWith(RobolectricTestRunner::class)
class ViewProfileFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune", about = "I enjoy trekking in the Sahyadris and reading history."))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun tappingAMatchOpensTheProfile() {
        val home = signIn("asha@example.com", "secret1")

        // The member opens My matches and taps the match's card.
        val profile = openMatchProfile(home, "Rahul Mehta")
        // The profile page's About section, which the listing doesn't show.
        waitUntil { texts(profile.window.decorView).contains("I enjoy trekking in the Sahyadris and reading history.") }
    }
}
