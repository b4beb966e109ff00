package partnerpreferences

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil
import start.openMyMatches
import start.tap

/**
 * Partner preferences from the start: the member signs in, opens My Zalvara's Partner preferences,
 * narrows the partner's age and saves; the preferences are saved at the server and My matches lists
 * only the members they suit. Leaving with the change unsaved brings up the screen's save-changes sheet first.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerPreferencesFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", LocalDate.now().minusYears(32).toString()))
        backend.store.addMember(Member("M100003", "vikram@example.com", "secret3", "Vikram Rao", "Male", LocalDate.now().minusYears(46).toString()))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun savedAgeRangeShapesMyMatches() {
        val home = signIn("asha@example.com", "secret1")
        val prefs = openPartnerPreferences(home)
        // The age and height rows show their ranges in words.
        assertEquals("18 to 70", (views(prefs.window.decorView).filterIsInstance<TextView>()
            .first { it.text.toString() == "Age Range" }.parent as View).findViewById<TextView>(R.id.value_text).text.toString())
        assertEquals("4' 5\" (135 cm) to 7' 0\" (213 cm)", (views(prefs.window.decorView).filterIsInstance<TextView>()
            .first { it.text.toString() == "Height Range" }.parent as View).findViewById<TextView>(R.id.value_text).text.toString())
        setAgeRange(prefs, 25, 35)

        // Back with the change unsaved: the screen asks whether to save it; nothing is saved yet.
        (prefs as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        var sheet: DialogFragment? = null
        waitUntil {
            sheet = (prefs as FragmentActivity).supportFragmentManager.fragments
                .firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("Save PP Changes BottomSheet") as? DialogFragment }
            sheet?.dialog?.isShowing == true
        }
        assertFalse(prefs.isFinishing)
        assertNull(backend.store.partnerPreferences["M100001"])

        // Save: the preferences go to the server and the screen closes.
        sheet!!.dialog!!.findViewById<View>(R.id.positive_button).performClick()
        waitUntil { prefs.isFinishing }
        val saved = backend.store.partnerPreferences["M100001"]!!
        assertEquals(25 to 35, saved.get("age_from").asInt to saved.get("age_to").asInt)

        // My matches lists the member of 32 and not the one of 46.
        home.findViewById<View>(R.id.rlMatches).performClick()
        openMyMatches(home)
        waitUntil { listed(home).contains("Rahul Mehta") }
        assertFalse(listed(home).contains("Vikram Rao"))
    }

    /** The names on My matches' cards (the Daily tab's cards show names too, not tappable). */
    private fun listed(home: Activity): List<String> = views(home.window.decorView).filterIsInstance<TextView>()
        .filter { (it.parent?.parent as? View)?.hasOnClickListeners() == true }.map { it.text.toString() }

    /** My Zalvara's Partner preferences: the screen with the member's preferences from the server. */
    private fun openPartnerPreferences(home: Activity): Activity {
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { scrollDown(home); texts(home).contains("Partner preferences") }
        clickable(views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Partner preferences" }).performClick()
        val prefs = open(waitForStartedActivity(home))
        waitUntil { texts(prefs).contains("Age Range") }
        return prefs
    }

    /** Taps the age row, drags the range bar's thumbs to [from]..[to] and applies. */
    private fun setAgeRange(prefs: Activity, from: Int, to: Int) {
        tap(prefs, "Age Range")
        waitUntil { prefs.findViewById<RangeSeekBar>(R.id.range_seek_bar)?.isShown == true }
        prefs.findViewById<RangeSeekBar>(R.id.range_seek_bar).setProgress(from, to)
        prefs.findViewById<View>(R.id.btn_apply).performClick()
        waitUntil { prefs.findViewById<View>(R.id.btn_save)?.isShown == true }
    }

    /** Scrolls the shown lists to their end, as a swipe up does. */
    private fun scrollDown(activity: Activity) =
        views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
            .forEach { list -> list.adapter?.let { if (it.itemCount > 0) list.scrollToPosition(it.itemCount - 1) } }

    private fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The row a text stands in: the view itself or its nearest clickable parent. */
    private fun clickable(view: View): View =
        if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)
}
