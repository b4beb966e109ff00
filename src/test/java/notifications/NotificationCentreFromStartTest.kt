package notifications

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.yadavshaadi.android.R
import backend.Member
import backend.StoredNotification
import org.junit.After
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
 * The notification centre from the start: the member signs in and opens the centre from home; it
 * lists the member's notifications from the server, each with the sender's name and the text the
 * app makes of its type.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi Kumar", gender = "Male"))
        backend.store.addNotification(StoredNotification(from = "M200002", to = "M100001", type = "contacts_accepted"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun centreListsTheMembersNotifications() {
        val home = signIn()
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { home.findViewById<View>(R.id.relativeLayout_notification_center)?.isShown == true }
        home.findViewById<View>(R.id.relativeLayout_notification_center).performClick()
        waitUntil { texts(home.window.decorView).containsAll(listOf("Ravi Kumar", "He accepted your invitation")) }
    }

    /** Launcher, splash, landing, Login; the member's email and password; home. */
    private fun signIn(): Activity {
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
        return open(waitForStartedActivity(login))
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun button(activity: Activity, text: String): Button =
        views(activity.window.decorView).filterIsInstance<Button>().first { it.text.toString().equals(text, ignoreCase = true) }

    private fun waitForStartedActivity(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Background work (HTTP calls) ends on other threads: waits in real time. */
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
