/*
 * Opens Partner preferences from home and checks that the Marital Status picker lists the statuses
 * served by the backend. It ticks two, applies and saves, then verifies the joined row text, the
 * array stored at the server and the text on a reopened screen. Navigation relies on view-tree
 * helpers: texts and checkBoxes look only at shown views, scrollDown brings list rows into view,
 * and clickable climbs from a label to the row that handles taps.
 */
package partnerpreferences

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil
import start.tap

/**
 * Partner preferences' Marital Status from the start: the picker lists the server's marital statuses
 * (fetched at home's start into the lookup tables); the member picks two, applies and saves: the row lists
 * both ("Never Married, Divorced"), the server holds them and the screen shows them when it opens again.
 */
@RunWith(RobolectricTestRunner::class)
class MaritalStatusFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun pickedMaritalStatusIsSaved() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        val prefs = openPartnerPreferences(home)
        tap(prefs, "Marital Status")
        // Divorced appearing means the picker has filled its list. The remaining statuses are then
        // checked together in one pass.
        waitUntil { checkBoxes(prefs).any { it.text.toString() == "Divorced" } }
        assertTrue(checkBoxes(prefs).map { it.text.toString() }.containsAll(listOf("Never Married", "Widowed", "Annulled")))

        // Each box is marked pressed before its click. The ticking order here is the order later
        // expected in the saved array and in the row text.
        listOf("Never Married", "Divorced").forEach { status ->
            checkBoxes(prefs).first { it.text.toString() == status }.apply { isPressed = true; performClick() }
        }
        prefs.findViewById<View>(R.id.btn_apply).performClick()
        // Save shows only after Apply returns to the main screen, so waiting for it marks that
        // return.
        waitUntil { prefs.findViewById<View>(R.id.btn_save)?.isShown == true }
        assertTrue(texts(prefs).contains("Never Married, Divorced"))
        prefs.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { prefs.isFinishing }
        val saved = backend.store.partnerPreferences["M100001"]!!
        // The stored preferences are JSON, and marital_status must be an array of these two
        // strings in ticking order.
        assertEquals(listOf("Never Married", "Divorced"), saved.getAsJsonArray("marital_status").map { it.asString })
        val again = openPartnerPreferences(home)
        // Reopening must reload the choice and show it as the same comma-joined row text.
        waitUntil { texts(again).contains("Never Married, Divorced") }
    }

    private fun checkBoxes(activity: Activity): List<CheckBox> =
        views(activity.window.decorView).filterIsInstance<CheckBox>().filter { it.isShown }

    /** My Zalvara's Partner preferences: the screen with the member's preferences from the server. */
    private fun openPartnerPreferences(home: Activity): Activity {
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        // Each poll scrolls the shown lists to their last item, because the Partner preferences
        // row may not be laid out until the list reaches it.
        waitUntil { scrollDown(home); texts(home).contains("Partner preferences") }
        clickable(views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Partner preferences" }).performClick()
        val prefs = open(waitForStartedActivity(home))
        waitUntil { texts(prefs).contains("Marital Status") }
        return prefs
    }

    private fun scrollDown(activity: Activity) =
        views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
            .forEach { list -> list.adapter?.let { if (it.itemCount > 0) list.scrollToPosition(it.itemCount - 1) } }

    private fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Recursion stops at the first clickable ancestor or at the top of the view tree. At the top,
     * the view itself is returned even if it is not clickable.
     */
    private fun clickable(view: View): View =
        if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)
}
