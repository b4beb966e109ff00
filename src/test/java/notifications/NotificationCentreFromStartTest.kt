package notifications

import android.app.Activity
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.yadavshaadi.android.R
import backend.Member
import backend.StoredNotification
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.button
import start.open
import start.texts
import start.views
import start.waitForStartedActivity
import start.waitForLanding
import start.waitUntil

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
        waitForLanding(home)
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
}
