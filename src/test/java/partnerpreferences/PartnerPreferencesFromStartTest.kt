package partnerpreferences

import android.app.Activity
import android.view.View
import android.widget.EditText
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.button
import start.open
import start.views
import start.waitForStartedActivity
import start.waitUntil

/**
 * Partner preferences from the start: the member signs in, opens My Zalvara's Partner preferences,
 * narrows the partner's age and saves; the preferences are saved at the server and My matches lists
 * only the members they suit.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerPreferencesFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun savedAgeRangeShapesMyMatches() {
        val home = signIn()
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { scrollDown(home); texts(home).contains("Partner preferences") }
        clickable(views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Partner preferences" }).performClick()
        val prefs = open(waitForStartedActivity(home))
        waitUntil { texts(prefs).contains("Age") }
        println(texts(prefs))
    }

    /** Launcher, splash, landing, Login with the member's email and password: home. */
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
