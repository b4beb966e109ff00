package matches

import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.InboxArea
import backend.Interest
import backend.Member
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.yadavshaadi.android.R
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.fragments
import start.signIn
import start.texts
import start.views
import start.waitUntil

/**
 * A Connect on the Daily tab from the start: the member taps Connect on the day's profile; her
 * interest reaches the match, and the Daily pager hands the action's answer on to the tab, which
 * keeps the position acted on.
 */
@RunWith(RobolectricTestRunner::class)
class DailyConnectFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune", about = "I enjoy trekking in the Sahyadris and reading history."))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun connectOnADailyProfileSendsTheInterest() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        val pager = { fragments(home.supportFragmentManager).filterIsInstance<DRRedesignPagerFragment>().firstOrNull()?.view }
        waitUntil { pager()?.let { texts(it) }.orEmpty().contains("I enjoy trekking in the Sahyadris and reading history.") }

        views(pager()!!).first { it.id == R.id.connect_button && it.isShown }.performClick()
        waitUntil { InboxArea.interestsOf(backend.store, "M100002", Interest.PENDING).any { it.from == "M100001" } }
        // the tab keeps the profile acted on as the batch's last acted-on position
        waitUntil { AppPreferenceHelper.getInstance(home).getDRStats()?.lastActionPosition == 0 }
    }
}
