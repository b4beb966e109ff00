/*
 * Signs in a member whose only other-gender match lives in another city. It opens Matches Near Me
 * by clicking the parent of that label, then waits until the Near Me fragment shows a visible text
 * starting with "No matches near you".
 */
package matches

import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Member
import androidx.fragment.app.FragmentActivity
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment
import org.junit.After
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

/** Near me from the start with no match in the member's city: the list's own empty state. */
@RunWith(RobolectricTestRunner::class)
class NearMeNoMatchFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        // Nagpur here, against Pune below, leaves her city with no member of the other gender.
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha", city = "Nagpur"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun nearMeWithNoMatchInHerCitySaysSo() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        (views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Matches Near Me" }.parent as View).performClick()
        // No match in Nagpur: the list's own empty state.
        val nearMe = { fragments((home as FragmentActivity).supportFragmentManager).filterIsInstance<NearMeMatchesFragment>().firstOrNull()?.view }
        // The lambda yields null until the fragment has a view, so == true keeps polling. isShown
        // skips the message while it is hidden, and startsWith lets the wording go on past the
        // prefix.
        waitUntil { nearMe()?.let { views(it).filterIsInstance<TextView>().any { v -> v.isShown && v.text.startsWith("No matches near you") } } == true }
    }
}
