package profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import backend.Member
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.openMatchProfile
import start.signIn
import start.button
import start.open
import start.texts
import start.views
import start.waitForStartedActivity
import start.waitUntil

/**
 * Paging from a profile to the next: the member opens a match's profile from "My matches" and swipes
 * the pager on; the next page shows the next match of the listing (its About text).
 */
@RunWith(RobolectricTestRunner::class)
class NextProfileFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune", about = "I enjoy trekking in the Sahyadris and reading history."))
        backend.store.addMember(Member("M100003", "vikram@example.com", "secret3", "Vikram Rao", "Male", "1992-07-01", "6' 0\"", "Architect", "Mumbai", about = "Weekends find me sketching old buildings by the sea."))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun swipingShowsTheNextProfile() {
        val home = signIn("asha@example.com", "secret1")

        // The member opens My matches and taps the match's card.
        val profile = openMatchProfile(home, "Rahul Mehta") as ProfileDetailActivity3
        // The texts of the page on show (the pager keeps its neighbours laid out too).
        val onShow = { profile.profilePagerFragment.currentFragment?.view?.let { texts(it) }.orEmpty() }
        waitUntil { onShow().contains("I enjoy trekking in the Sahyadris and reading history.") }
        // The member swipes to the next profile.
        val pager = views(profile.window.decorView).filterIsInstance<ViewPager>().first()
        pager.setCurrentItem(pager.currentItem + 1, true)
        waitUntil { onShow().contains("Weekends find me sketching old buildings by the sea.") }
        assertFalse(onShow().contains("I enjoy trekking in the Sahyadris and reading history."))
    }
}
