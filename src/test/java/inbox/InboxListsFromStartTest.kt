package inbox

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Interest
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.texts
import start.views
import start.waitForLanding
import start.waitUntil

/**
 * The inbox lists from the start: the member opens home's Invitations tab, then its Accepted and Sent tabs;
 * each lists the members of the stand-in's interests of that kind.
 */
@RunWith(RobolectricTestRunner::class)
class InboxListsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi Kumar", gender = "Male"))
        backend.store.addMember(Member("M200003", "vikram@example.com", "secret3", "Vikram Rao", gender = "Male"))
        backend.store.sendInterest(from = "M200002", to = "M100001").status = Interest.ACCEPTED
        backend.store.sendInterest(from = "M100001", to = "M200003")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun acceptedAndSentListTheStandInsInterests() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlInvite).performClick()
        tab(home, "Accepted")
        waitUntil { shown(home).contains("Ravi Kumar") }
        tab(home, "Sent")
        waitUntil { shown(home).contains("Vikram Rao") }
    }
}

/** Taps the inbox tab whose title starts with [title]. */
fun tab(home: Activity, title: String) {
    waitUntil { texts(home.window.decorView).any { it.startsWith(title) } }
    (views(home.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith(title) }.parent as View).performClick()
}

/** The texts on show. */
fun shown(home: Activity): List<String> =
    views(home.window.decorView).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }
