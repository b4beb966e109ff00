package deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.button
import start.open
import start.views
import start.waitForLanding
import start.waitForStartedActivity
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
        val home = signIn()
        waitForLanding(home.get())
        val tab = { (home.get() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.frame_container) }
        val before = tab()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/no-such-page?evt_ref=bWFpbGVy"))
        home.newIntent(link.setClass(home.get(), home.get().javaClass))
        waitUntil { tab() !== before && tab()?.javaClass?.simpleName == "ProfileListContainerFragment" }
        assertEquals(AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal, tab()!!.requireArguments().getInt("tab_index"))
        assertNull(shadowOf(home.get()).nextStartedActivity)
    }

    /** Launcher, splash, landing, Login; the member's email and password; home. */
    private fun signIn(): ActivityController<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val landing = open(waitForStartedActivity(splash))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        button(landing, "Login").performClick()
        val login = open(waitForStartedActivity(landing))
        val fields = views(login.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("asha@example.com")
        fields[1].setText("secret1")
        button(login, "Login").performClick()
        val intent = waitForStartedActivity(login)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
    }
}
