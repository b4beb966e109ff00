/*
 * Drags the Search tab's age slider with synthetic touch events to raise the minimum age from 18
 * to 40, then searches. The member born in 1984 is still listed and the one born in 1994 is not.
 * The file also defines the text helper, which SearchDefaultBoundsFromStartTest uses too.
 */
package search

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import io.apptik.widget.MultiSlider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import start.waitUntil

/**
 * The age range from the start: dragging the Search tab's age slider narrows the search; a younger member is not listed.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAgeRangeFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        // Arjun, born in 1984, is older than Rahul, born in 1994, so he is the one who stays
        // inside the narrowed range.
        backend.store.addMember(Member("M100004", "arjun@example.com", "secret4", "Arjun Nair", "Male", "1984-06-01", "5' 8\"", "Doctor", "Mumbai"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun draggingTheAgeRangeLeavesOutTheYounger() {
        val home = openSearch()
        // The minimum starts at its default of 18, which is also where the drag begins.
        waitUntil { text(home, R.id.tv_min_age) == "18 years" }
        drag(home.findViewById(R.id.age_slider), 18, 40)
        assertEquals("40 years", text(home, R.id.tv_min_age))

        val results = searchWithTheCriteriaShown(home)
        waitUntil { shownTexts(results).contains("Arjun Nair") }
        assertFalse(shownTexts(results).contains("Rahul Mehta"))
    }
}

internal fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

/** A finger on the thumb at [from], moved to where [to] lies on the track, and lifted. */
internal fun drag(slider: MultiSlider, from: Int, to: Int) {
    // Ten density-independent pixels turned into screen pixels; at density 2 this is 20 px.
    val radius = 10 * slider.resources.displayMetrics.density
    // Maps a value linearly onto the track, inset by radius at each end. For example, with width
    // 220, radius 10, min 18 and max 118, the value 68 gives 10 + 200 × 50 / 100 = 110. Because
    // radius is a Float, the division is not truncated.
    fun x(value: Int) = radius + (slider.width - 2 * radius) * (value - slider.getMin()) / (slider.getMax() - slider.getMin())
    // Down, move and up all share one timestamp, used as both the down time and the event time.
    val t = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN to x(from), MotionEvent.ACTION_MOVE to x(to), MotionEvent.ACTION_UP to x(to)).forEach { (action, at) ->
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, slider.height / 2f, 0))
    }
    // Lets the slider's listeners update the age label before the caller reads it.
    ShadowLooper.idleMainLooper()
}
