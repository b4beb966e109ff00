package settings

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import app.home.main.HomeNavigator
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
import start.signIn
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
        hideDelete.findViewById<View>(R.id.hide_profile_button).performClick()
        val stepsIntent = waitForStartedActivity(hideDelete)
        val steps = open(stepsIntent)
        waitUntil { steps.findViewById<View>(R.id.radio1Week) != null }
        steps.findViewById<RadioButton>(R.id.radio1Week).performClick()
        steps.findViewById<View>(R.id.btnHideMyProfile).performClick()

        waitUntil { steps.isFinishing }
        assertEquals(LocalDate.now().plusDays(7), backend.store.hiddenTill["M100001"])
        shadowOf(hideDelete).receiveResult(stepsIntent, shadowOf(steps).resultCode, shadowOf(steps).resultIntent)
        val status = hideDelete.findViewById<TextView>(R.id.hide_delete_status)
        assertEquals(View.VISIBLE, status.visibility)
    }

    /** Signs in, opens Account settings and its hide / delete row. */
    private fun openHideDelete(): Activity {
        val home = signIn("asha@example.com", "secret1")
        HomeNavigator(home).openAccountSettings(false)
        val settings = open(waitForStartedActivity(home))
        settings.findViewById<View>(R.id.hide_delete_tab).performClick()
        return open(waitForStartedActivity(settings))
    }

}
