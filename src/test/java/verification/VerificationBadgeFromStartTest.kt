package verification

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.home.main.HomeNavigator
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.open
import start.signIn
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * The verification badge from the start: a member who showed her badge to all signs in; the account settings say
 * so (served back by the server). She picks "Not visible to anyone": the server keeps that choice.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationBadgeFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.consents["M100001"] = "Y"
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theBadgeChoiceIsKeptAndServedBack() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        HomeNavigator(home).openAccountSettings(false)
        val settings = open(waitForStartedActivity(home))
        val badge = { settings.findViewById<TextView>(R.id.verification_badge_text).text.toString() }
        waitUntil { badge() == settings.getString(R.string.visible_to_all_members) }

        settings.findViewById<View>(R.id.verification_tab).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            listView.performItemClick(null, 1, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitUntil { backend.store.consents["M100001"] == "N" }
        waitUntil { badge() == settings.getString(R.string.Show_text_verification_status) }
    }
}
