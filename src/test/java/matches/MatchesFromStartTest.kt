package matches

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.button
import start.open
import start.texts
import start.views
import start.waitForStartedActivity
import start.waitUntil

/**
 * Browsing matches from the start: the member signs in (launcher, splash, landing, Login); home opens
 * without an error dialog and its Matches tab lists the stored members of the other gender.
 */
@RunWith(RobolectricTestRunner::class)
class MatchesFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun matchesTabListsTheStoredMembers() {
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
        val home = open(waitForStartedActivity(login))

        // Home opens on the Daily tab; the member taps "My matches".
        waitUntil { texts(home.window.decorView).any { it.startsWith("My matches") } }
        (views(home.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("My matches") }.parent as View).performClick()
        // The list's row: the stored member's name and brief details.
        waitUntil { texts(home.window.decorView).contains("Rahul Mehta") }
        assertTrue(texts(home.window.decorView).any { it.endsWith("yrs, 5' 10\", Software Engineer, Pune") })
        // Home's start raised no error dialog.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
