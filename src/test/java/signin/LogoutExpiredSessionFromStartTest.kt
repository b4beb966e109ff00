package signin

import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.launch
import start.openAccountSettings
import start.signIn
import start.tap
import start.waitForLanding
import start.waitForStartedActivity

/**
 * Logout when the server has already ended the session (its /logout answers 401): the app still
 * forgets the member, so a new start lands on the logged-out landing screen.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutExpiredSessionFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun logoutAfterTheServerEndedTheSessionStillSignsOut() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        val settings = openAccountSettings(home)
        backend.store.sessions.clear()
        tap(settings, "Logout")
        waitForStartedActivity(settings)

        assertEquals("AchievementSplashActivity", launch().javaClass.simpleName)
    }
}
