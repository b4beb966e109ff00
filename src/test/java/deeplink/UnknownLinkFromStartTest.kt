package deeplink

import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.utils.constants.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import start.signIn
import start.waitForLanding
import start.waitUntil

/**
 * A link that names no screen, from the start: the member signs in; home is handed a link to a
 * page the app does not know, opens no other screen and falls back to the Matches tab on its
 * Daily recommendations.
 */
@RunWith(RobolectricTestRunner::class)
class UnknownLinkFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anUnknownLinkFallsBackToTheMatches() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        val tab = { (home as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frame_container) }
        val before = tab()
        val link = linkIntent("https://www.matrimony.example/no-such-page?evt_ref=bWFpbGVy")
        assertEquals(home.javaClass.name, link.component!!.className)
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(home, link)
        waitUntil { tab() !== before && tab()?.javaClass?.simpleName == "ProfileListContainerFragment" }
        assertEquals(AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal, tab()!!.requireArguments().getInt("tab_index"))
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
