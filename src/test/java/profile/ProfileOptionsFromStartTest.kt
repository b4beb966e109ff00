package profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.card.v2.ProfileOptionBottomSheet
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
import start.waitUntil

/**
 * A match's options from the start: the member opens a match's profile, taps its options menu and
 * picks Shortlist; the match is put on the member's shortlist.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileOptionsFromStartTest {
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
    fun shortlistingFromTheOptionsMenu() {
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

        waitUntil { texts(home.window.decorView).any { it.startsWith("My matches") } }
        (views(home.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("My matches") }.parent as View).performClick()
        waitUntil { texts(home.window.decorView).contains("Rahul Mehta") }
        (views(home.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Rahul Mehta" }.parent.parent as View).performClick()

        val profile = open(waitForStartedActivity(home)) as ProfileDetailActivity3
        val menu = { profile.profilePagerFragment.currentFragment?.view?.findViewById<View>(R.id.action_menu) }
        waitUntil { menu() != null }
        var sheet: ProfileOptionBottomSheet? = null
        waitUntil { menu()!!.performClick(); profile.supportFragmentManager.fragments.filterIsInstance<ProfileOptionBottomSheet>().firstOrNull()?.also { sheet = it }?.view != null }
        views(sheet!!.requireView()).filterIsInstance<TextView>().first { it.text.toString() == "Shortlist" }.let { it.parent as View }.performClick()
        waitUntil { backend.store.shortlists["M100001"].orEmpty().any { "M100002" in it.profiles } }
    }
}
