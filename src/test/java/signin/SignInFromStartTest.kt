package signin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Sign-in from the start: launcher, splash, landing; Login opens the login screen, where the member
 * types email and password and submits. The right password opens home (its tabs, the first one
 * shown); a wrong one shows the server's message on the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun rightPasswordOpensHome() {
        val login = submitLogin("secret1")
        val home = open(waitForStartedActivity(login))
        assertEquals("com.zalvara.android.ui.main.MainActivity", home.javaClass.name)
        // The dashboard with its bottom tabs, and the first tab's content in its container.
        assertTrue(texts(home.window.decorView).containsAll(listOf("Matches", "Invitations", "Chat", "Premium")))
        waitUntil { home.findViewById<ViewGroup>(com.yadavshaadi.android.R.id.frame_container).childCount > 0 }
        // The matches tab loads the member's matches: none of the other gender in the store, so its empty state.
        waitUntil { home.findViewById<View>(com.yadavshaadi.android.R.id.layout_empty_state)?.visibility == View.VISIBLE }
    }

    @Test
    fun wrongPasswordShowsTheMessage() {
        val login = submitLogin("nope")
        val message = "The password you entered is incorrect. Please try again."
        waitUntil { texts(login.window.decorView).contains(message) }
    }

    /** Launcher, splash, landing, Login; types the member's email and [password] and submits. */
    private fun submitLogin(password: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val landing = open(waitForStartedActivity(splash))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        button(landing, "Login").performClick()
        val login = open(waitForStartedActivity(landing))
        val fields = views(login.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("asha@example.com")
        fields[1].setText(password)
        button(login, "Login").performClick()
        return login
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun button(activity: Activity, text: String): Button =
        views(activity.window.decorView).filterIsInstance<Button>().first { it.text.toString().equals(text, ignoreCase = true) }

    /** Background work (push registration, HTTP calls) ends on other threads: waits in real time. */
    private fun waitForStartedActivity(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
