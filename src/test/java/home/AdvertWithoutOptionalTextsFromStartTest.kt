package home

import android.app.NotificationManager
import android.webkit.WebView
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
 * An advertisement's push whose banner leaves out its optional texts (native link, the redirection
 * approval's title and message): its tap still opens home, which opens the banner's web view on its link.
 */
@RunWith(RobolectricTestRunner::class)
class AdvertWithoutOptionalTextsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theAdvertOpensItsPage() {
        waitForLanding(signIn("asha@example.com", "secret1"))
        val adPage = backend.baseUrl + "ads/jewellers/form"
        val adData = """{"ad_data": {"link": "$adPage", "brand": "Jewellers", "type": "form", "campaign": "festive"}}"""
        val adPush = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
            mapOf(
                "tid" to "T-SAB-2", "version" to "5", "type" to "SAB", "channelId" to "adverts", "channelName" to "Adverts",
                "title" to "Festive jewellery", "message" to "Book a visit", "contentText" to "Book a visit",
                "landing_screen" to "zalvara_advertisement_banner", "payload" to adData,
            )
        ).build()
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(adPush)

        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.any { it.channelId == "adverts" } }
        val opened = open(shadowOf(notifications.allNotifications.single { it.channelId == "adverts" }.contentIntent).savedIntent)
        val ad = open(waitForStartedActivity(opened))
        assertEquals("AdBannerWebViewActivity", ad.javaClass.simpleName)
        assertEquals(adPage, shadowOf(views(ad.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
    }
}
