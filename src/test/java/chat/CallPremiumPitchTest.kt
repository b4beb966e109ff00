/*
 * Seeds Asha and a male Ravi with an accepted interest, a voice call to Asha started an hour
 * earlier, and a session for Ravi; no Membership is stored for Asha. The test signs in, opens the
 * Chat tab and its third tab, then waits for btn_start_meet and taps it. It then waits for a
 * fragment tagged with the meets_premium_pitch prefix and checks that no activity was started.
 */
package chat

import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Interest
import backend.MeetCall
import backend.Member
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.signIn
import start.views
import start.waitForLanding
import start.waitUntil

/** A member without a paid membership who taps a call on the Meets page gets the premium pitch, no call screen. */
@RunWith(RobolectricTestRunner::class)
class CallPremiumPitchTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi", gender = "Male"))
        backend.store.interests += Interest("M200002", "M100001", Interest.ACCEPTED)
        // 3_600_000 milliseconds is one hour, so the call's start time is one hour before the test
        // runs.
        backend.store.calls += MeetCall("M200002", "M100001", "voice", System.currentTimeMillis() - 3_600_000, 120)
        // Registers a session for Ravi under the key ravi-device.
        backend.store.sessions["ravi-device"] = "M200002"
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aFreeMemberGetsThePremiumPitch() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(com.yadavshaadi.android.R.id.rlChat).performClick()
        waitUntil { views(home.window.decorView).any { it is TabLayout } }
        // getTabAt(2) is the third tab; the !! fails at once if there are fewer tabs.
        views(home.window.decorView).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        waitUntil { views(home.window.decorView).any { it.id == com.yadavshaadi.android.R.id.btn_start_meet } }
        views(home.window.decorView).first { it.id == com.yadavshaadi.android.R.id.btn_start_meet }.performClick()
        // A fragment with a null tag reads as an empty string and never matches; any tag beginning
        // with meets_premium_pitch does.
        waitUntil { (home as FragmentActivity).supportFragmentManager.fragments.any { it.tag.orEmpty().startsWith("meets_premium_pitch") } }
        // nextStartedActivity is null only when nothing was started, so no call screen opened.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
