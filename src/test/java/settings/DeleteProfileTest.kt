package settings

import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import backend.Member
import com.google.android.material.textfield.TextInputLayout
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.open
import start.waitForStartedActivity
import start.waitUntil
import start.tap

/**
 * Deleting one's profile from the start: the signed-in member opens Account settings, the hide /
 * delete row, Delete profile, gives "found a match here" as the reason and confirms: the server
 * deletes the profile; the success story form then asks for the partner's email when it is left
 * empty, and back signs the member out to the landing screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteProfileTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun deletingAfterFindingAMatchAsksForThePartnerThenSignsOut() {
        val hideDelete = openHideDelete()
        tap(hideDelete, "Delete profile")
        val steps = open(waitForStartedActivity(hideDelete))
        waitUntil { steps.findViewById<View>(R.id.btn_found_match_zalvara) != null }
        tap(steps, "Found my match here")
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitUntil { steps.findViewById<View>(R.id.btnDeleteMyProfileSuccess) != null }
        assertTrue(backend.store.deletedProfiles.containsKey("M100001"))
        steps.findViewById<View>(R.id.btnDeleteMyProfileSuccess).performClick()
        assertEquals("This field is required", steps.findViewById<TextInputLayout>(R.id.txtInputEditIdentity).error.toString())

        steps.findViewById<View>(R.id.btnBack).performClick()
        val landing = waitForStartedActivity(steps)
        assertEquals("com.zalvara.android.feature.achivement_splash.AchievementSplashActivity", landing.component!!.className)
        waitUntil { backend.store.sessions.isEmpty() }
    }
}
