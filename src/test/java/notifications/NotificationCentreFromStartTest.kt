package notifications

import android.view.View
import backend.BackendServer
import com.yadavshaadi.android.R
import backend.Member
import backend.StoredNotification
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.texts
import start.waitForLanding
import start.waitUntil

/**
 * The notification centre from the start: the member signs in and opens the centre from home; it
 * lists the member's notifications from the server, each with the sender's name and the text the
 * app makes of its type.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreFromStartTest {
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
    fun centreListsTheMembersNotifications() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { home.findViewById<View>(R.id.relativeLayout_notification_center)?.isShown == true }
        home.findViewById<View>(R.id.relativeLayout_notification_center).performClick()
        waitUntil { texts(home.window.decorView).containsAll(listOf("Ravi Kumar", "He accepted your invitation")) }
    }

}
