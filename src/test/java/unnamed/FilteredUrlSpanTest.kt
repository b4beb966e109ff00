/*
 * Checks that a FilteredUrlSpan whose filter accepts the tap starts an activity carrying the
 * span's URL as its data, using a plain Application and Activity so that the app's own start-up
 * does not run.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilteredUrlSpanTest {
    @Test
    fun acceptedTapOpensTheLink() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val span = FilteredUrlSpan("https://example.com/help")
        span.filter = { true }
        span.onClick(TextView(activity))
        // The span starts its activity through the TextView's context, the activity, so that
        // activity's shadow records the intent.
        assertEquals("https://example.com/help", shadowOf(activity).nextStartedActivity.dataString)
    }
}
