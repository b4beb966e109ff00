package settings

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import backend.Member
import backend.OtpArea
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The secure deletion (experiment bucket B) from the start: Account settings, the hide / delete row,
 * Delete profile opens the revamped screen; the member gives "my reason is not mentioned" with a
 * remark, skips the survey, confirms, and enters the OTP the server sent: the profile is deleted
 * with that reason, and the app signs out to the landing screen.
 */
@RunWith(RobolectricTestRunner::class)
class SecureDeleteProfileTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.setBucket("M100001", "secure_deletion", "B")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun deletingWithAReasonAndTheOtpDeletesTheProfileAndSignsOut() {
        val screen = openSecureDelete()
        waitUntil { !OtpArea.lastPin(backend.store, "M100001").isNullOrEmpty() }
        enterOtp(screen, OtpArea.lastPin(backend.store, "M100001")!!)

        waitUntil { backend.store.deletedProfiles.containsKey("M100001") }
        val deleted = backend.store.deletedProfiles.getValue("M100001")
        assertEquals("reason_not_mentioned" to "Moving abroad", deleted.reason to deleted.remarks)
        val landing = waitForStartedActivity(screen)
        assertEquals("com.zalvara.android.feature.achivement_splash.AchievementSplashActivity", landing.component!!.className)
        waitUntil { backend.store.sessions.isEmpty() }
    }
}

/** Signs in, opens the hide / delete row, Delete profile, and goes through the steps to the OTP. */
internal fun openSecureDelete(): Activity {
    val hideDelete = openHideDelete()
    tap(hideDelete, "Delete profile")
    val screen = open(waitForStartedActivity(hideDelete))
    assertEquals("AccountDeleteActivityRevamped", screen.javaClass.simpleName)

    waitUntil { screen.findViewById<View>(R.id.radioReasonNotMentioned) != null }
    screen.findViewById<View>(R.id.radioReasonNotMentioned).performClick()
    waitUntil { screen.findViewById<View>(R.id.edtRemarks) != null }
    screen.findViewById<EditText>(R.id.edtRemarks).setText("Moving abroad")
    screen.findViewById<View>(R.id.btnReasonNotMentionedContinue).performClick()
    waitUntil { screen.findViewById<View>(R.id.csatHomeScene) != null }
    screen.findViewById<View>(R.id.tvSkip).performClick()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    waitUntil { screen.findViewById<View>(R.id.otpVerificationScene) != null }
    return screen
}

internal fun enterOtp(screen: Activity, otp: String) {
    listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).forEachIndexed { i, id ->
        screen.findViewById<EditText>(id).setText(otp.substring(i, i + 1))
    }
    tap(screen, "Verify")
}
