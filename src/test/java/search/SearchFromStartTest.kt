package search

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.open
import start.texts
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil
import start.signIn

/**
 * Search by criteria from the start: the member signs in, opens Matches and its Search tab and
 * searches with the criteria the screen comes up with; the results list the stored members that
 * match.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        backend.store.addMember(Member("M100003", "meera@example.com", "secret3", "Meera"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun searchByCriteriaListsTheMatchingMembers() {
        val home = openSearch()
        // Matches' tabs show their whole titles; the Search tab's button is above home's bottom bar.
        waitUntil { home.findViewById<View>(R.id.btn_search)?.isShown == true }
        val title = views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Search" && it.isShown }
        assertEquals(title.text.length, title.layout.getLineEnd(0))
        assertTrue(bottom(home.findViewById(R.id.btn_search)) <= top(home.findViewById(R.id.ll_bottom_menu)))

        val results = searchWithTheCriteriaShown(home)
        waitUntil { shownTexts(results).contains("Rahul Mehta") }
        assertFalse(shownTexts(results).contains("Meera"))
        // With results, no empty state over them.
        assertFalse(shownTexts(results).contains("Go to My Matches"))
        // The results take the screen's width; the card's name is above its details.
        assertEquals(results.window.decorView.width, results.findViewById<View>(R.id.fl_container).width)
        val name = views(results.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Rahul Mehta" }
        assertTrue(bottom(name) <= top((name.parent as View).findViewById(R.id.brief_info)))
    }
}

/** A view's top and bottom on the screen. */
fun top(view: View): Int = IntArray(2).also { view.getLocationOnScreen(it) }[1]
fun bottom(view: View): Int = top(view) + view.height

/** The texts on the screen that are shown. */
fun shownTexts(activity: Activity): List<String> =
    views(activity.window.decorView).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

/** Searches with the criteria the Search tab comes up with; the results screen. */
fun searchWithTheCriteriaShown(home: Activity): Activity {
    // The button is gone while the criteria load; a click on it then is lost.
    waitUntil { home.findViewById<View>(R.id.btn_search)?.isShown == true }
    home.findViewById<View>(R.id.btn_search).performClick()
    return open(waitForStartedActivity(home))
}

/** Launcher, splash, landing, Login with the member's email and password; home's Matches tab, its Search tab. */
fun openSearch(): Activity {
    val home = signIn("asha@example.com", "secret1")
    waitForLanding(home)
    home.findViewById<View>(R.id.rlMatches).performClick()
    waitUntil { texts(home.window.decorView).contains("Search") }
    tab(home, "Search").performClick()
    return home
}

/** The tab with this title. */
fun tab(activity: Activity, title: String): View =
    views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == title }.parent as View
