package verification

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import start.openAccountSettings
import start.signIn
import start.tap
import start.waitUntil

/**
 * The verification badge from the start: a member who showed her badge to all signs in; the account settings (My Zalvara's row) say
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
        val settings = openAccountSettings(signIn("asha@example.com", "secret1"))
        val badge = { settings.findViewById<TextView>(R.id.verification_badge_text).text.toString() }
        waitUntil { badge() == settings.getString(R.string.visible_to_all_members) }

        tap(settings, "Verification badge")
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            listView.performItemClick(null, 1, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitUntil { backend.store.consents["M100001"] == "N" }
        waitUntil { badge() == settings.getString(R.string.Show_text_verification_status) }
    }
}
