package inbox

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.ContactCard
import backend.Member
import backend.Membership
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.openMatchProfile
import start.signIn
import start.texts
import start.views
import start.waitUntil

/**
 * The contact sheet as a user sees it: a premium member taps "View Contact" on a match's profile; the sheet
 * shows the match's number with its actions, each with its word.
 */
@RunWith(RobolectricTestRunner::class)
class ContactSheetFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune", about = "I enjoy trekking."))
        backend.store.contactCards["M100002"] = ContactCard(mobile = "+91 9876543210", email = "rahul@example.com")
        backend.store.memberships["M100001"] = Membership("GOLD3", LocalDate.now().minusDays(1), LocalDate.now().plusDays(30))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theSheetsActionsHaveWords() {
        val profile = openMatchProfile(signIn("asha@example.com", "secret1"), "Rahul Mehta") as ProfileDetailActivity3
        val page = { profile.profilePagerFragment.currentFragment?.view }
        waitUntil { page()?.let { texts(it) }.orEmpty().contains("Contact Details") || run {
            // The member scrolls the page's sections down.
            page()?.let { views(it) }.orEmpty().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 400) }; false } }
        views(page()!!).filterIsInstance<Button>().first { it.text.toString() == "View Contact" }.performClick()
        // The sheet opens over the loader once the contact card is in.
        val sheet = { ShadowDialog.getShownDialogs().map { texts(it.window!!.decorView) }.firstOrNull { it.contains("+91 9876543210") } }
        waitUntil { sheet() != null }
        assertTrue(sheet()!!.containsAll(listOf("Call", "SMS", "WhatsApp", "Email")))
    }
}
