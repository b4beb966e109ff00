package notifications

import android.app.Notification
import android.app.NotificationManager
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import backend.Member
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.open
import start.signIn
import start.texts
import start.views
import start.waitForStartedActivity
import start.waitForLanding
import start.waitUntil

/**
 * Grouped invitation pushes from the start: the member signs in; two members' invitation pushes
 * come to the app's messaging service; the second shows the invitations grouped, with their count,
 * and its tap opens both senders' profiles (home's profile pager, one a swipe from the other).
 */
@RunWith(RobolectricTestRunner::class)
class GroupedPushFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi", gender = "Male"))
        backend.store.addMember(Member("M200003", "kabir@example.com", "secret3", "Kabir Singh", gender = "Male"))
        backend.store.sendInterest(from = "M200002", to = "M100001")
        backend.store.sendInterest(from = "M200003", to = "M100001")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aSecondInvitationPushIsGrouped() {
        waitForLanding(signIn("asha@example.com", "secret1"))
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        invitationPush("M200002", "Ravi")
        waitUntil { notifications.allNotifications.any { it.channelId == "invitations" } }
        invitationPush("M200003", "Kabir Singh")
        waitUntil { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "You have received 2 new invitations" } }

        val grouped = notifications.allNotifications.single { it.channelId == "invitations" }
        val profile = open(waitForStartedActivity(open(shadowOf(grouped.contentIntent).savedIntent))) as ProfileDetailActivity3
        // The texts of the page on show: one sender's profile, and a swipe on, the other's.
        val onShow = { profile.profilePagerFragment.currentFragment?.view?.let { texts(it) }.orEmpty() }
        val names = listOf("Ravi", "Kabir Singh")
        waitUntil { names.any { it in onShow() } }
        val other = names.single { it !in onShow() }
        val pager = views(profile.window.decorView).filterIsInstance<ViewPager>().first()
        pager.setCurrentItem(pager.currentItem + 1, true)
        waitUntil { other in onShow() }
    }
}
