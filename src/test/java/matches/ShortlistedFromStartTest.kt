package matches

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Member
import backend.Shortlist
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.fragments
import start.openMyMatches
import start.signIn
import start.texts
import start.views
import start.waitUntil

/**
 * The Shortlisted tab from the start: the member signs in, opens My matches and taps the Shortlisted
 * tab, which lists the members on her shortlist (the stand-in's store), not her other matches.
 */
@RunWith(RobolectricTestRunner::class)
class ShortlistedFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        backend.store.addMember(Member("M100003", "vikram@example.com", "secret3", "Vikram Rao", "Male", "1992-07-01", "6' 0\"", "Architect", "Mumbai"))
        backend.store.shortlists["M100001"] = mutableListOf(Shortlist("M100001-L1", "Shortlist", mutableListOf("M100002")))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theShortlistedTabListsHerShortlist() {
        val list = openShortlisted(signIn("asha@example.com", "secret1"))
        waitUntil { list()?.let { texts(it).contains("Rahul Mehta") } == true }
        assertFalse(texts(list()!!).contains("Vikram Rao"))
    }
}

/** Home's My matches, then its Shortlisted tab: the tab's list, once it is shown. */
internal fun openShortlisted(home: Activity): () -> View? {
    openMyMatches(home)
    val tab = { views(home.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Shortlisted" } }
    waitUntil { tab() != null }
    tapOn(tab()!!)
    return {
        fragments((home as FragmentActivity).supportFragmentManager)
            .firstOrNull { it.arguments?.getString("profile_type") == "shortlisted" && it.view != null }?.view
    }
}

/** A tap on a text: the nearest view that takes it (the tab). */
private fun tapOn(view: View) {
    if (view.isClickable) view.performClick() else tapOn(view.parent as View)
}
