package matches

import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Member
import androidx.fragment.app.FragmentActivity
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.fragments
import start.signIn
import start.texts
import start.views
import start.waitForLanding
import start.waitUntil

/**
 * Near me from the start: the member signs in and opens "Matches Near Me". The device gives the app no location
 * (no permission), so the app saves an empty location and asks without coordinates: the stand-in answers with
 * the members of the other gender in her city.
 */
@RunWith(RobolectricTestRunner::class)
class NearMeFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha", city = "Pune"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        backend.store.addMember(Member("M100003", "vikram@example.com", "secret3", "Vikram Rao", "Male", "1992-07-01", "6' 0\"", "Architect", "Mumbai"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun nearMeListsTheMatchesInHerCity() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        (views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Matches Near Me" }.parent as View).performClick()
        // The Near me list: the match in her city, not the one in Mumbai.
        val nearMe = { fragments((home as FragmentActivity).supportFragmentManager).filterIsInstance<NearMeMatchesFragment>().firstOrNull()?.view }
        waitUntil { nearMe()?.let { texts(it).contains("Rahul Mehta") } == true }
        assertFalse(texts(nearMe()!!).contains("Vikram Rao"))
    }
}
