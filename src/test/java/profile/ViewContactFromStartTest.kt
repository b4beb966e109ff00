package profile

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.ContactCard
import backend.ErrorText
import backend.Member
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.openMatchProfile
import start.signIn
import start.button
import start.open
import start.texts
import start.views
import start.waitForStartedActivity
import start.waitUntil

/**
 * Viewing a match's contact details from the start: the member (free: no paid membership) opens a
 * match's profile and taps the contact section's "View Contact"; the contact details are asked for
 * and withheld, and the member is told why.
 */
@RunWith(RobolectricTestRunner::class)
class ViewContactFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune", about = "I enjoy trekking in the Sahyadris and reading history."))
        backend.store.contactCards["M100002"] = ContactCard(mobile = "+91 9876543210", email = "rahul@example.com")
        backend.store.errorTexts["contact_view_limit_exhausted"] = ErrorText("Upgrade now", "Upgrade to a premium plan to view contact details.")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aFreeMemberIsToldToUpgrade() {
        val home = signIn("asha@example.com", "secret1")

        // The member opens My matches and taps the match's card.
        val profile = openMatchProfile(home, "Rahul Mehta") as ProfileDetailActivity3
        val page = { profile.profilePagerFragment.currentFragment?.view }
        waitUntil { page()?.let { texts(it) }.orEmpty().contains("Contact Details") || run {
            // The member scrolls the page's sections down.
            page()?.let { views(it) }.orEmpty().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 400) }; false } }
        views(page()!!).filterIsInstance<Button>().first { it.text.toString() == "View Contact" }.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) }.orEmpty().contains("Upgrade to a premium plan to view contact details.") }
    }
}
