package notifications

import android.app.Notification
import android.app.NotificationManager
import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.signIn
import start.waitForLanding
import start.waitUntil

/**
 * Grouped invitation pushes from the start: the member signs in; two members' invitation pushes
 * come to the app's messaging service; the second shows the invitations grouped, with their count.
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
    }
}
