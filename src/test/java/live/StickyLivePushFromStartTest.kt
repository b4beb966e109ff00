package live

import android.app.Notification
import android.app.NotificationManager
import backend.BackendServer
import backend.Member
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.service.fcm.PushMessagingService
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.signIn
import start.waitForLanding
import start.waitUntil

/**
 * A live event's sticky push from the start: while the event runs, its high-priority "SLNS" push
 * comes to the app's messaging service and stays in the shade as an ongoing notification that the
 * member can't clear.
 */
@RunWith(RobolectricTestRunner::class)
class StickyLivePushFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aRunningEventsStickyPushStaysOngoing() {
        waitForLanding(signIn("asha@example.com", "secret1"))
        val now = System.currentTimeMillis()
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
            mapOf(
                "tid" to "T-SLNS-1", "version" to "5", "type" to "SLNS", "priority" to "high",
                "builderType" to "sticky_notification", "channelId" to "live_events", "channelName" to "Live events",
                "title" to "Live now", "message" to "Your event has started", "contentText" to "Your event has started",
                "start_time" to (now - 60_000).toString(), "end_time" to (now + 3_600_000).toString(),
                "landing_screen" to "zalvara_live_sticky_event",
            )
        ).build()
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(push)

        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // the handler posts it, then posts it again as ongoing (onNotificationPosted)
        waitUntil { notifications.allNotifications.singleOrNull { it.channelId == "live_events" }?.flags == Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT }
    }
}
