package verification

import android.content.Intent
import android.view.View
import backend.BackendServer
import backend.Member
import co.quarofen.livenesscheck.LivenessActivity
import com.yadavshaadi.android.R
import com.zalvara.android.feature.rog.rog_overview.LoadMireLixActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.open
import start.signIn
import start.texts
import start.waitForStartedActivity
import start.waitUntil

/**
 * Profile screening from the start: a member whose registration is stopped at the selfie check and then at the
 * profile screening (the backend's pending stop pages), signed in from the launcher, is sent to the registration
 * overview (the test opens LoadMireLixActivity as registration page 2's end does); the stop page opens the selfie check, the camera hands back a selfie, it uploads (the
 * member's selfie submitted) and the next stop page opens the screening screen. The other openers of the stop page don't
 * run from the start: number verification's need the "rogPage" extra, which only the stop page itself passes, and family
 * details' needs AppConstants.rogFlow, which only registration page 2's submit with a non-green status sets.
 */
@RunWith(RobolectricTestRunner::class)
class ScreeningFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.pendingStopPages["M100001"] = mutableListOf("selfie-verification", "profile-screening")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theSelfieUploadsAndTheScreeningScreenFollows() {
        val home = signIn("asha@example.com", "secret1")
        val overview = open(Intent(home, LoadMireLixActivity::class.java))
        val selfie = open(waitForStartedActivity(open(waitForStartedActivity(overview))))
        assertEquals("RogSelfieVerificationActivity", selfie.javaClass.simpleName)

        selfie.findViewById<View>(R.id.action_button).performClick()
        val cameraIntent = waitForStartedActivity(selfie)
        val camera = Robolectric.buildActivity(LivenessActivity::class.java, cameraIntent).setup().get()
        shadowOf(selfie).receiveResult(cameraIntent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)

        waitUntil { backend.store.selfies["M100001"] != null }
        assertTrue(backend.store.selfies["M100001"]!!.size > 0)
        val screening = open(waitForStartedActivity(open(waitForStartedActivity(selfie))))
        assertEquals("ROGScreeningActivity", screening.javaClass.simpleName)
        waitUntil { texts(screening.window.decorView).any { it.contains("go to our Help Desk") } }
    }
}
