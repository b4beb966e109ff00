package deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import backend.BackendServer
import backend.Member
import backend.StoredNotification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import start.open
import start.texts
import start.waitForStartedActivity
import start.waitUntil
import start.submitLogin

/**
 * A link from the start: the member signs in; a link to the notifications (a VIEW intent with its
 * URL, as a browser or a mail hands it over, resolved by Android to the activity that declares the app's links) opens home, which opens the notification centre with
 * the member's notifications.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationLinkFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M200002", "ravi@example.com", "secret2", "Ravi Kumar", gender = "Male"))
        backend.store.addNotification(StoredNotification(from = "M200002", to = "M100001", type = "contacts_accepted"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aLinkToNotificationsOpensTheCentre() {
        val home = signIn()
        // Android resolves the link to home, a single task already running: it gets the link as a new intent.
        val link = linkIntent("https://www.matrimony.example/notifications?evt_ref=bWFpbGVy")
        assertEquals(home.get().javaClass.name, link.component!!.className)
        home.newIntent(link)
        val centre = open(waitForStartedActivity(home.get()))
        assertEquals("NotificationActivity", centre.javaClass.simpleName)
        waitUntil { texts(centre.window.decorView).containsAll(listOf("Ravi Kumar", "He accepted your invitation")) }
    }

    /** Launcher, splash, landing, Login; the member's email and password; home. */
    private fun signIn(): ActivityController<out Activity> {
        val intent = waitForStartedActivity(submitLogin("asha@example.com", "secret1"))
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
    }
}

/** A link as a browser hands it to Android: a VIEW intent, resolved through the package manager to the activity whose filter takes it. */
fun linkIntent(url: String): Intent {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
    val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
    return intent.setClassName(target.packageName, target.name)
}
