package notifications

import android.app.Notification
import android.app.NotificationManager
import android.widget.TextView
import backend.BackendServer
import backend.Member
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.service.fcm.PushMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.open
import start.signIn
import start.views
import start.waitForStartedActivity
import start.waitForLanding
import start.waitUntil

/**
 * A push from the start: the member signs in; a push about an invitation she received comes to the
 * app's messaging service; it shows the notification the invitation's handler makes of it, and its
 * tap opens home, which opens the profile the push names: the sender's.
 */
@RunWith(RobolectricTestRunner::class)
class PushFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi", gender = "Male"))
        backend.store.sendInterest(from = "M200002", to = "M100001")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun anInvitationPushShowsAndOpensTheSendersProfile() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        invitationPush("M200002", "Ravi")

        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.any { it.channelId == "invitations" } }
        val shown = notifications.allNotifications.single { it.channelId == "invitations" }
        assertEquals("New Invitations", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Ravi has sent you an invitation", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The tap opens home, which opens the profile of the member who sent the invitation.
        val opened = open(shadowOf(shown.contentIntent).savedIntent)
        assertEquals("MainActivity", opened.javaClass.simpleName)
        val profile = open(waitForStartedActivity(opened))
        assertEquals("ProfileDetailActivity3", profile.javaClass.simpleName)
        waitUntil { views(profile.window.decorView).filterIsInstance<TextView>().any { it.isShown && it.text.toString() == "Ravi" } }
    }
}

/** A push about an invitation from this sender, handed to the app's messaging service as FCM does. */
fun invitationPush(pid: String, name: String) {
    val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
        mapOf(
            "tid" to "T-EOI-$pid", "version" to "5", "type" to "EOI", "pid" to pid,
            "channelId" to "invitations", "channelName" to "Invitations", "title" to name,
            "message" to "$name has sent you an invitation", "contentText" to "$name has sent you an invitation",
            "iconUrl" to "https://example.com/photos/$pid.jpg", "landing_screen" to "profile",
        )
    ).build()
    Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(push)
}
