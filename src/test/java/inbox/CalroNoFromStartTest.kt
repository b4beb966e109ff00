package inbox

import android.content.Intent
import android.view.View
import backend.BackendServer
import backend.Interest
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.open
import start.openMatchProfile
import start.signIn
import start.texts
import start.waitUntil

/**
 * Accepting an interest from the sender's profile as a free member: the interest is accepted at the
 * stand-in and the accept-celebration screen opens with the sender's name.
 */
@RunWith(RobolectricTestRunner::class)
class CalroNoFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune", about = "I enjoy trekking."))
        backend.store.sendInterest(from = "M100002", to = "M100001")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun acceptingFromTheProfileOpensTheCelebration() {
        val profile = openMatchProfile(signIn("asha@example.com", "secret1"), "Rahul Mehta")
        waitUntil { profile.findViewById<View>(R.id.accept_button)?.isShown == true }
        profile.findViewById<View>(R.id.accept_button).performClick()
        waitUntil { backend.store.interest("M100002", "M100001")!!.status == Interest.ACCEPTED }
        var next: Intent? = null
        waitUntil {
            generateSequence { shadowOf(profile).nextStartedActivity }
                .firstOrNull { it.component?.className?.endsWith(".CalroNoActivity") == true }?.also { next = it } != null
        }
        val celebration = open(next!!)
        waitUntil { texts(celebration.window.decorView).contains("Rahul Mehta") }
        assertTrue(celebration.findViewById<View>(R.id.layoutCalroNo_btnViewPlans).isShown)
    }
}
