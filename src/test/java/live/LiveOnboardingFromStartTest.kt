package live

import android.Manifest
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.LiveEvent
import backend.Member
import com.google.android.exoplayer2.ui.PlayerView
import com.yadavshaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioEventData
import feature.onboarding.OnboardingFragmentProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.button
import start.signIn
import start.texts
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * The event's onboarding screen from the start: "Join now" on My Zalvara's live card hands the event
 * screen the event's onboarding data (the stand-in's onboarding videos); the onboarding screen that
 * the event's containers show with it (OnboardingFragmentFactory's fragment, put on the screen here
 * as a container puts it in its frame) lists the videos and the tips; the play button opens the
 * video in its player, and the top bar's back goes back to the list.
 */
@RunWith(RobolectricTestRunner::class)
class LiveOnboardingFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.setBucket("M100001", "CA001024", "B")
        backend.store.liveOnboardingVideos += "" to "http://127.0.0.1:9/videos/welcome.mp4"
        val now = System.currentTimeMillis() / 1000
        backend.store.liveEvents[7] = LiveEvent(7, "Mumbai Meet", "Meet members over video", now - 600, now + 3000)
        backend.store.liveEvents.getValue(7).invitations["M100001"] = "accepted"
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anOnboardingVideoPlaysAndBackReturnsToTheList() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { showCard(home); texts(home.window.decorView).contains("Join now") }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        button(home, "Join now").performClick()
        val event = waitForStartedActivity(home).getParcelableExtra<FenteRioEventData>("event_params")!!

        val activity = home as FragmentActivity
        val onboarding = OnboardingFragmentProvider().createFragment(
            bundleOf("wait_time" to null, "event_id" to event.eventId, "onboarding_data" to event.onboardingData))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, onboarding).commitNow()
        waitUntil {
            texts(onboarding.requireView()).containsAll(listOf("A message from the host (1 min)", "Stay in a well lit area"))
        }

        views(onboarding.requireView()).first { it.id == R.id.play_btn && it.isShown }.performClick()
        val player = { views(onboarding.requireView()).filterIsInstance<PlayerView>().firstOrNull { it.id == R.id.exoplayer }?.player }
        waitUntil { player()?.currentMediaItem != null }
        assertEquals("http://127.0.0.1:9/videos/welcome.mp4", player()?.currentMediaItem?.localConfiguration?.uri.toString())

        views(onboarding.requireView()).first { it.id == R.id.back_button }.performClick()
        waitUntil { onboarding.childFragmentManager.findFragmentByTag("VIDEO_PLAYBACK_FRAG") == null }
        assertNull(views(onboarding.requireView()).firstOrNull { it.id == R.id.exoplayer })
        assertEquals(true, texts(onboarding.requireView()).contains("A message from the host (1 min)"))
    }
}
