package chat

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import backend.BackendServer
import backend.Interest
import backend.MeetCall
import backend.Member
import backend.Membership
import com.google.android.material.tabs.TabLayout
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import start.allowPermissions
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil
import java.time.LocalDate

/**
 * A voice call from the start: on the Chat tab's Meets page the member's call log lists Ravi (their
 * last call); his call button opens the call screen, which asks for the microphone (the member has not given
 * it yet) on the device's permission screen; the member allows, and ending the call closes it, back on home.
 */
@RunWith(RobolectricTestRunner::class)
class CallFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi", gender = "Male"))
        backend.store.interests += Interest("M200002", "M100001", Interest.ACCEPTED)
        backend.store.calls += MeetCall("M200002", "M100001", "voice", System.currentTimeMillis() - 3_600_000, 120)
        backend.store.sessions["ravi-device"] = "M200002"
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aCallFromTheCallLogOpensTheCallScreenAndEndingItReturns() {
        backend.store.memberships["M100001"] = Membership("P3", LocalDate.now().minusDays(1), LocalDate.now().plusDays(30))
        val home = openMeets()
        // The device plays the call's sounds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        callButton(home).performClick()
        val intent = waitForStartedActivity(home)
        assertEquals(VoiceCallActivity::class.java.name, intent.component!!.className)
        val call = open(intent)
        val request = waitForStartedActivity(call)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.action)
        allowPermissions(call, request)
        assertFalse(call.isFinishing)
        views(call.window.decorView).first { it.id == com.yadavshaadi.android.R.id.end_call_icon }.performClick()
        waitUntil { call.isFinishing }
    }

    /** Sign-in, home's Chat tab, its Meets page with the call log loaded. */
    private fun openMeets(): Activity {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(com.yadavshaadi.android.R.id.rlChat).performClick()
        waitUntil { views(home.window.decorView).any { it is TabLayout } }
        views(home.window.decorView).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        waitUntil { views(home.window.decorView).any { it.id == com.yadavshaadi.android.R.id.btn_start_meet } }
        return home
    }

    private fun callButton(home: Activity) = views(home.window.decorView).first { it.id == com.yadavshaadi.android.R.id.btn_start_meet }
}
