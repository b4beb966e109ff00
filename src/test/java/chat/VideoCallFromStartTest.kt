/*
 * Drives the path from sign-in to the video call screen. Setup writes an accepted interest, one
 * past video call, Ravi's session and a current membership for Asha straight into the backend
 * store's collections. The test then opens the Chat tab, switches to its third tab, grants the
 * call permissions and taps the start button, and checks that the started intent names
 * VideoCallActivity before launching it.
 */
package chat

import android.Manifest
import android.view.View
import backend.BackendServer
import backend.Interest
import backend.MeetCall
import backend.Member
import backend.Membership
import com.google.android.material.tabs.TabLayout
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil
import java.time.LocalDate

/** A video call from the Meets page's call log (Ravi's last call was a video call) opens the video call screen. */
@RunWith(RobolectricTestRunner::class)
class VideoCallFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi", gender = "Male"))
        backend.store.interests += Interest("M200002", "M100001", Interest.ACCEPTED)
        // The call started one hour ago (3,600,000 ms before now) and lasted 120, which gives the
        // call log a video entry from Ravi.
        backend.store.calls += MeetCall("M200002", "M100001", "video", System.currentTimeMillis() - 3_600_000, 120)
        // Maps a session key to Ravi's id, marking him as signed in on a device.
        backend.store.sessions["ravi-device"] = "M200002"
        // The membership runs from yesterday to 30 days ahead, and both dates come from
        // LocalDate.now(), so it is active on whatever day the test runs.
        backend.store.memberships["M100001"] = Membership("P3", LocalDate.now().minusDays(1), LocalDate.now().plusDays(30))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aVideoCallOpensTheVideoCallScreen() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(com.yadavshaadi.android.R.id.rlChat).performClick()
        waitUntil { views(home.window.decorView).any { it is TabLayout } }
        // Index 2 is the third tab of the first TabLayout found under the home window.
        views(home.window.decorView).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        waitUntil { views(home.window.decorView).any { it.id == com.yadavshaadi.android.R.id.btn_start_meet } }
        // The permissions are granted before the tap, so the call screen's checks find them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        // Gives every MediaPlayer data source a default MediaInfo, because Robolectric's shadow
        // player fails when a source has no registered info.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        views(home.window.decorView).first { it.id == com.yadavshaadi.android.R.id.btn_start_meet }.performClick()
        // The component check fails the test if the tap started any screen other than the video
        // call activity.
        val intent = waitForStartedActivity(home)
        assertEquals(VideoCallActivity::class.java.name, intent.component!!.className)
        open(intent)
    }
}
