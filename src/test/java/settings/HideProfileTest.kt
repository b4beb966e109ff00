package settings

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import start.open
import start.openAccountSettings
import start.signIn
import start.tap
import start.waitForStartedActivity
import start.waitUntil

/**
 * Hiding one's profile from the start: the signed-in member opens Account settings, the hide /
 * delete row, Hide profile, picks a week and hides it: the server hides the profile for a week and
 * the hide / delete screen says the profile is hidden.
 */
@RunWith(RobolectricTestRunner::class)
class HideProfileTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun hidingForAWeekHidesTheProfile() {
        val hideDelete = openHideDelete()
        tap(hideDelete, "Hide profile")
        val stepsIntent = waitForStartedActivity(hideDelete)
        val steps = open(stepsIntent)
        waitUntil { steps.findViewById<View>(R.id.radio1Week) != null }
        tap(steps, "1 week")
        tap(steps, "Hide profile")

        waitUntil { steps.isFinishing }
        assertEquals(LocalDate.now().plusDays(7), backend.store.hiddenTill["M100001"])
        shadowOf(hideDelete).receiveResult(stepsIntent, shadowOf(steps).resultCode, shadowOf(steps).resultIntent)
        val status = hideDelete.findViewById<TextView>(R.id.hide_delete_status)
        assertEquals(View.VISIBLE, status.visibility)
    }

}

/** Signs in, opens Account settings from My Zalvara and taps its hide / delete row. */
internal fun openHideDelete(): Activity {
    val settings = openAccountSettings(signIn("asha@example.com", "secret1"))
    tap(settings, "Hide / Delete profile")
    return open(waitForStartedActivity(settings))
}
