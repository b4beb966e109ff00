package inbox

import android.view.View
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.openMatchProfile
import start.signIn
import start.texts
import start.waitUntil

/**
 * Connecting a second time: the member's interest reached the match (from another device) while she had the
 * profile open; Connect is refused and the app shows the text the stand-in serves for that code (no test seeds it).
 */
@RunWith(RobolectricTestRunner::class)
class ConnectTwiceFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune", about = "I enjoy trekking."))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aSecondInterestIsRefusedWithTheStandInsText() {
        val profile = openMatchProfile(signIn("asha@example.com", "secret1"), "Rahul Mehta")
        waitUntil { texts(profile.window.decorView).contains("I enjoy trekking.") }
        backend.store.sendInterest(from = "M100001", to = "M100002")
        profile.findViewById<View>(R.id.connect_button).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty().contains("You have already sent an interest to this member") }
    }
}
