package search

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.button
import start.open
import start.texts
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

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
        val results = searchWithTheCriteriaShown(openSearch())
        waitUntil { shownTexts(results).contains("Rahul Mehta") }
        assertFalse(shownTexts(results).contains("Meera"))
    }
}

/** The texts on the screen that are shown. */
fun shownTexts(activity: Activity): List<String> =
    views(activity.window.decorView).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

/** Searches with the criteria the Search tab comes up with; the results screen. */
fun searchWithTheCriteriaShown(home: Activity): Activity {
    waitUntil { home.findViewById<View>(R.id.btn_search) != null }
    home.findViewById<View>(R.id.btn_search).performClick()
    return open(waitForStartedActivity(home))
}

/** Launcher, splash, landing, Login with the member's email and password; home's Matches tab, its Search tab. */
fun openSearch(): Activity {
    val app = RuntimeEnvironment.getApplication()
    val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    val landing = open(waitForStartedActivity(splash))
    waitUntil { views(landing.window.decorView).any { it is Button && it.text.toString().equals("Login", true) } }
    button(landing, "Login").performClick()
    val login = open(waitForStartedActivity(landing))
    val fields = views(login.window.decorView).filterIsInstance<EditText>()
    fields[0].setText("asha@example.com")
    fields[1].setText("secret1")
    button(login, "Login").performClick()
    val home = open(waitForStartedActivity(login))
    waitForLanding(home)
    home.findViewById<View>(R.id.rlMatches).performClick()
    waitUntil { texts(home.window.decorView).contains("Search") }
    tab(home, "Search").performClick()
    return home
}

/** The tab with this title. */
fun tab(activity: Activity, title: String): View =
    views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == title }.parent as View
