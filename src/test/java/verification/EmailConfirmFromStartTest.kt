package verification

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import backend.DigitalId
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment
import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.fragments
import start.signIn
import start.views
import start.waitUntil

/**
 * Confirming the email from the start: a member whose address awaits confirmation (her ID already sent)
 * signs in; home opens on the Daily tab, whose pager ends with the email card showing her address. Its
 * confirm sends a confirmation link to that address.
 */
@RunWith(RobolectricTestRunner::class)
class EmailConfirmFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        backend.store.unconfirmedEmails += "M100001"
        backend.store.digitalIds["M100001"] = DigitalId("pan", "Asha Rao", "ABCDE1234F")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theEmailCardsConfirmSendsALink() {
        val home = signIn("asha@example.com", "secret1") as FragmentActivity
        val pager = { fragments(home.supportFragmentManager).filterIsInstance<DRRedesignFragment>().firstOrNull()?.view?.let { views(it) }?.filterIsInstance<ViewPager>()?.firstOrNull() }
        waitUntil { (pager()?.adapter?.count ?: 0) == 2 }
        pager()!!.currentItem = 1

        val card = { fragments(home.supportFragmentManager).filterIsInstance<DrEmailVerificationFragment>().firstOrNull()?.view }
        val email = { card()?.let { views(it) }?.filterIsInstance<EditText>()?.firstOrNull()?.text?.toString() }
        waitUntil { email() == "asha@example.com" }
        card()!!.findViewById<View>(R.id.btn_confirm).performClick()

        waitUntil { backend.store.confirmationLinks.isNotEmpty() }
        assertEquals(listOf("M100001" to "asha@example.com"), backend.store.confirmationLinks.toList())
        // The card's success animation plays to its end and says the link went out.
        waitUntil { card()!!.findViewById<View>(R.id.success_message).isShown }
    }
}
