package inbox

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.InboxArea
import backend.Interest
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.openMatchProfile
import start.open
import start.signIn
import start.texts
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * Sending an interest from the start: the member opens a match's profile from My matches and taps Connect;
 * the interest is in the match's received list at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SendInterestFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune", about = "I enjoy trekking."))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun sendsAnInterestFromAProfile() {
        openProfile().findViewById<View>(R.id.connect_button).performClick()
        waitUntil { InboxArea.interestsOf(backend.store, "M100002", Interest.PENDING).any { it.from == "M100001" } }
    }

    private fun openProfile(): Activity {
        val home = signIn("asha@example.com", "secret1")
        // The member opens My matches and taps the match's card.
        val profile = openMatchProfile(home, "Rahul Mehta")
        waitUntil { texts(profile.window.decorView).contains("I enjoy trekking.") }
        return profile
    }
}
