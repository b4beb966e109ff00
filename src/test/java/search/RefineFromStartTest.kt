/*
 * Runs a criteria search, opens refine, picks Pune under City and applies the choice. Robolectric
 * does not deliver activity results by itself, so the test passes the finished refine screen's
 * result code and intent back to the results screen. The results should then drop the member who
 * lives in Delhi and keep the one in Pune.
 */
package search

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.open
import start.texts
import start.views
import start.waitForStartedActivity
import start.waitUntil

/**
 * Refine from the start: the member searches by criteria, opens refine from the results, picks
 * Pune under City and applies; the results then list only the matching members in Pune.
 */
@RunWith(RobolectricTestRunner::class)
class RefineFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        // Rahul lives in Pune and stays in the refined results.
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        // Vikram lives in Delhi, so he is listed before the refine and left out after it.
        backend.store.addMember(Member("M100004", "vikram@example.com", "secret4", "Vikram Rao", "Male", "1990-06-01", "6' 0\"", "Doctor", "Delhi"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aRefineNarrowsTheResults() {
        val results = searchWithTheCriteriaShown(openSearch())
        waitUntil { shownTexts(results).containsAll(listOf("Rahul Mehta", "Vikram Rao")) }
        results.findViewById<View>(R.id.fab_matches_refine).performClick()
        val intent = waitForStartedActivity(results)
        val refine = open(intent)
        waitUntil { start.scrollLists(refine); texts(refine.window.decorView).contains("City") }
        groupRow(refine, "City").performClick()
        waitUntil { start.scrollLists(refine); option(refine, "Pune") != null }
        option(refine, "Pune")!!.apply { isPressed = true; performClick() }
        refine.findViewById<View>(R.id.close_refine).performClick()
        // Once the group is closed, the refine screen's summary shows City together with the
        // picked Pune.
        waitUntil { texts(refine.window.decorView).containsAll(listOf("City", "Pune")) }
        refine.findViewById<View>(R.id.apply_button).performClick()
        waitUntil { refine.isFinishing }
        // Apply is expected to finish the refine screen with result code 123.
        assertEquals(123, shadowOf(refine).resultCode)
        // Gives the results screen the refine screen's result code and intent, as onActivityResult
        // would receive them.
        shadowOf(results).receiveResult(intent, shadowOf(refine).resultCode, shadowOf(refine).resultIntent)
        waitUntil { shownTexts(results).contains("Rahul Mehta") && !shownTexts(results).contains("Vikram Rao") }
    }

    /** The refine group row with this title. */
    private fun groupRow(activity: Activity, title: String): View =
        views(activity.window.decorView).first { it.id == R.id.item_container && texts(it.parent as ViewGroup).contains(title) }

    /** The shown option of the open group whose text starts with this value ("Pune (1)"). */
    private fun option(activity: Activity, value: String): CheckBox? =
        views(activity.window.decorView).filterIsInstance<CheckBox>().firstOrNull { it.isShown && it.text.startsWith(value) }
}
