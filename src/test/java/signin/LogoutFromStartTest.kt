package signin

import android.app.Activity
import android.content.Intent
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.waitForStartedActivity
import start.waitForLanding
import start.waitUntil
import start.launch
import start.signIn
import start.tap
import start.openAccountSettings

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

        val login = logOut(home)
        assertEquals("com.zalvara.android.feature.login.NewLoginActivity", login.component!!.className)
        waitUntil { backend.store.sessions.isEmpty() }

        val landing = launch()
        assertEquals("AchievementSplashActivity", landing.javaClass.simpleName)
    }

}

/**
 * From home: My Zalvara from the bottom bar (its menu lists the settings rows), Account settings, Logout:
 * the screen logout opens.
 */
fun logOut(home: Activity): Intent {
    val settings = openAccountSettings(home)
    assertEquals("AccountSettingsActivity", settings.javaClass.simpleName)
    tap(settings, "Logout")
    return waitForStartedActivity(settings)
}
