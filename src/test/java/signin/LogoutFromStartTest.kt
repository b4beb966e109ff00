package signin

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.open
import start.views
import start.waitForStartedActivity
import start.waitForLanding
import start.waitUntil
import start.launch
import start.signIn
import start.tap

/**
 * Logout from the start: the member signs in, opens My Zalvara from home's bottom bar (its menu lists
 * the settings rows), taps Account settings and then Logout. The session ends at the server,
 * the app shows the login screen, and a new start lands on the logged-out landing screen.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun logoutFromAccountSettingsEndsTheSession() {
        val home = signIn("asha@example.com", "secret1")
        assertEquals(1, backend.store.sessions.size)
        waitForLanding(home)

        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        val rows = listOf("Notifications", "Partner preferences", "Contact filters", "Account settings", "Help and support")
        waitUntil { scrollDown(home); texts(home).containsAll(rows) }
        clickable(views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Account settings" }).performClick()
        val settings = open(waitForStartedActivity(home))
        assertEquals("AccountSettingsActivity", settings.javaClass.simpleName)

        tap(settings, "Logout")
        val login = waitForStartedActivity(settings)
        assertEquals("com.zalvara.android.feature.login.NewLoginActivity", login.component!!.className)
        waitUntil { backend.store.sessions.isEmpty() }

        val landing = launch()
        assertEquals("AchievementSplashActivity", landing.javaClass.simpleName)
    }

    /** Scrolls the shown lists to their end, as a swipe up does. */
    private fun scrollDown(activity: Activity) =
        views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
            .forEach { list -> list.adapter?.let { if (it.itemCount > 0) list.scrollToPosition(it.itemCount - 1) } }

    private fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The row a text stands in: the view itself or its nearest clickable parent. */
    private fun clickable(view: View): View =
        if (view.isClickable || view.parent !is View) view else clickable(view.parent as View)
}
