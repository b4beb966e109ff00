package partnerpreferences

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.open
import start.signIn
import start.views
import start.waitForStartedActivity
import start.waitUntil
import start.openAccountSettings
import start.tap

/**
 * Contact filters from the start: the member opens Account settings -> Contact filters, drags the
 * age bar's lower end to 25 and saves; the filter is saved at the server, and the screen opened
 * again shows the saved range. Going back without saving saves nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ContactFiltersFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun savedContactFilterShowsAgain() {
        val home = signIn("asha@example.com", "secret1")
        val settings = openAccountSettings(home)

        // Back without saving: nothing reaches the server, and the screen opened again drops the change.
        val unsaved = openContactFilters(settings)
        dragLowerEnd(ageBar(unsaved), 30)
        tap(unsaved, "Back")
        waitUntil { unsaved.isFinishing }
        assertNull(backend.store.contactFilters["M100001"])

        val filters = openContactFilters(settings)
        assertEquals("18 to 70yrs", rangeText(filters))
        dragLowerEnd(ageBar(filters), 25)
        waitUntil { rangeText(filters) == "25 to 70yrs" }
        tap(filters, "Save")
        waitUntil { filters.isFinishing }
        assertEquals(25, backend.store.contactFilters["M100001"]!!.get("age_from").asInt)

        val again = openContactFilters(settings)
        assertEquals("25 to 70yrs", rangeText(again))
    }

    private fun rangeText(activity: Activity): String =
        (ageBar(activity).parent as View).findViewById<TextView>(R.id.range_value).text.toString()

    private fun openContactFilters(settings: Activity): Activity {
        tap(settings, "Contact filters")
        val filters = open(waitForStartedActivity(settings))
        waitUntil { views(filters.window.decorView).any { it is RangeSeekBar && it.isShown } }
        return filters
    }

    private fun ageBar(activity: Activity): RangeSeekBar =
        views(activity.window.decorView).filterIsInstance<RangeSeekBar>().first {
            (it.parent as View).findViewById<TextView>(R.id.range_title).text.toString() == activity.getString(R.string.pp_label_age)
        }

    /** A finger on the bar's left end, moved to where [value] lies on the track, and lifted. */
    private fun dragLowerEnd(bar: RangeSeekBar, value: Int) {
        waitUntil { bar.width > 0 }
        val radius = 10 * bar.resources.displayMetrics.density
        val start = bar.paddingLeft + radius
        val end = bar.width - bar.paddingRight - radius
        val x = start + (value - 18) * (end - start) / (70 - 18)
        val y = bar.height / 2f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x).forEach { (action, at) ->
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, y, 0))
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

}
