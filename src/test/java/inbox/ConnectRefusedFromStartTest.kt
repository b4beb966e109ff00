package inbox

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.ErrorText
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.openMatchProfile
import start.open
import start.signIn
import start.texts
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * A mistake when sending an interest: the member taps Connect on the profile of a match who has already sent
 * her one; the stand-in refuses it and the app shows its own message for that refusal.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectRefusedFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune", about = "I enjoy trekking."))
        backend.store.errorTexts["already_received"] = ErrorText("Already connected", "This member has already sent you an interest.")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun connectingWithAMemberWhoSentOneIsRefused() {
        backend.store.sendInterest(from = "M100002", to = "M100001")
        openProfile().findViewById<View>(R.id.connect_button).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty().contains("This member has already sent you an interest.") }
    }

    private fun openProfile(): Activity {
        val home = signIn("asha@example.com", "secret1")
        // The member opens My matches and taps the match's card.
        val profile = openMatchProfile(home, "Rahul Mehta")
        waitUntil { texts(profile.window.decorView).contains("I enjoy trekking.") }
        return profile
    }
}
