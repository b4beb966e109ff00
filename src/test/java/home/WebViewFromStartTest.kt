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
 * Web pages from the start: the member signs in; a push names a page to show in the app's web view
 * (landing screen "webview"): its tap opens the web view on that page. An advertisement's push (its
 * banner a form page): its tap opens home, which opens the banner's web view on the banner's link.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun pushedPagesOpenInTheWebViews() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        val page = backend.baseUrl + "offers/festive"
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
            mapOf(
                "tid" to "T-URL-1", "version" to "5", "type" to "URL", "channelId" to "offers", "channelName" to "Offers",
                "title" to "Festive offer", "message" to "See this season's offer", "contentText" to "See this season's offer",
                "landing_screen" to "webview", "url" to page,
            )
        ).build()
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(push)

        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.any { it.channelId == "offers" } }
        val shown = notifications.allNotifications.single { it.channelId == "offers" }
        val web = open(shadowOf(shown.contentIntent).savedIntent)
        assertEquals("NewZalvaraWebviewAcitivity", web.javaClass.simpleName)
        assertEquals(page, shadowOf(views(web.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)

        // An advertisement's push: its tap opens home, which opens the banner's page.
        advertOpensItsPage(backend.baseUrl + "ads/jewellers/form", "T-SAB-1",
            """, "native_link": "", "redirection_approval_title": "", "redirection_approval_message": """"")
    }
}

/**
 * Posts an advertisement's push (its banner the form page at [adPage], with [moreFields] added to
 * its ad_data) and taps it: home opens, and home opens the banner's web view on [adPage].
 */
fun advertOpensItsPage(adPage: String, tid: String, moreFields: String) {
    val adData = """{"ad_data": {"link": "$adPage", "brand": "Jewellers", "type": "form", "campaign": "festive"$moreFields}}"""
    val adPush = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
        mapOf(
            "tid" to tid, "version" to "5", "type" to "SAB", "channelId" to "adverts", "channelName" to "Adverts",
            "title" to "Festive jewellery", "message" to "Book a visit", "contentText" to "Book a visit",
            "landing_screen" to "zalvara_advertisement_banner", "payload" to adData,
        )
    ).build()
    Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(adPush)

    val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
    waitUntil { notifications.allNotifications.any { it.channelId == "adverts" } }
    val opened = open(shadowOf(notifications.allNotifications.single { it.channelId == "adverts" }.contentIntent).savedIntent)
    assertEquals("MainActivity", opened.javaClass.simpleName)
    val ad = open(waitForStartedActivity(opened))
    assertEquals("AdBannerWebViewActivity", ad.javaClass.simpleName)
    assertEquals(adPage, shadowOf(views(ad.window.decorView).filterIsInstance<WebView>().single()).lastLoadedUrl)
}
