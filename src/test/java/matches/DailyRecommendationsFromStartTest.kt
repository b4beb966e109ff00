package matches

import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Member
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.texts
import start.waitUntil
import start.fragments
import start.signIn

/**
 * The Daily tab from the start: the member signs in and home opens on the daily recommendations, which
 * show the day's batch: the match she has not yet acted on, not the one she already sent an interest to.
 */
@RunWith(RobolectricTestRunner::class)
class DailyRecommendationsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune", about = "I enjoy trekking in the Sahyadris and reading history."))
        backend.store.addMember(Member("M100003", "vikram@example.com", "secret3", "Vikram Rao", "Male", "1992-07-01", "6' 0\"", "Architect", "Mumbai"))
        backend.store.sendInterest("M100001", "M100003")
    }

    @After
    fun stop() = backend.stop()


    @Test
    fun dailyTabShowsTheMatchesNotYetActedOn() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity

        // Home opens on the Daily tab: its pager (the Daily pager) shows the recommended profile.
        val daily = { fragments(home.supportFragmentManager).filterIsInstance<DRRedesignPagerFragment>().firstOrNull()?.view?.let { texts(it) }.orEmpty() }
        waitUntil { daily().contains("I enjoy trekking in the Sahyadris and reading history.") }
        assertFalse(daily().any { it.contains("Vikram") })
    }
}
