package registration

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.yadavshaadi.android.R
import com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickOrderSummaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.fragments
import start.open
import start.waitForStartedActivity
import start.waitUntil

/**
 * The blue-tick offer from the start: a new member from India registers (landing, "Sign Up Free", pages
 * 1.1-1.4, page 2 case B to its end); registration's login brings her experiment buckets, and the stand-in
 * has her in B for the offer's 149 key (CA001142): page 2 opens the offer at 149. Continue shows the order
 * summary at that price, where paying by net banking with no bank picked asks for the bank.
 */
@RunWith(RobolectricTestRunner::class)
class BlueTickOfferFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun inTheBucketFor149SheIsOfferedTheBlueTickAt149() {
        backend.store.setBucket(FIRST_NEW_MEMBER, "CA001142", "B")
        val offer = registerToTheOffer()
        assertEquals("₹149", offer.findViewById<TextView>(R.id.tv_original_amount).text.toString())

        offer.findViewById<View>(R.id.btn_continue).performClick()
        waitUntil { fragments((offer as androidx.fragment.app.FragmentActivity).supportFragmentManager).any { it is RegistrationBlueTickOrderSummaryFragment && it.view != null } }
        assertEquals("₹149", offer.findViewById<TextView>(R.id.offer_price).text.toString())
        val netBanking = offer.findViewById<View>(R.id.nb)
        netBanking.findViewById<View>(R.id.btn_next).performClick()
        assertEquals(View.VISIBLE, netBanking.findViewById<View>(R.id.tv_bank_error).visibility)
    }

}

/** In B for the 99 key (CA001119) alone, the offer shows 99 (its own run of the app). */
@RunWith(RobolectricTestRunner::class)
class BlueTickOffer99FromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun inTheBucketFor99AloneSheIsOfferedTheBlueTickAt99() {
        backend.store.setBucket(FIRST_NEW_MEMBER, "CA001119", "B")
        val offer = registerToTheOffer()
        assertEquals("₹99", offer.findViewById<TextView>(R.id.tv_original_amount).text.toString())
    }
}

/** The stand-in's login for the first member who registers. */
private const val FIRST_NEW_MEMBER = "M100001"

/** Landing to the end of page 2 (case B) as an Indian member: the offer page 2 opens next. */
private fun registerToTheOffer(): android.app.Activity {
    val page1 = open(openSignUpFree())
    fillPage1(page1)
    page1.findViewById<View>(R.id.btn_submit).performClick()
    val page2 = open(waitForStartedActivity(page1))
    fillPage2(page2)
    val next = waitForStartedActivity(page2)
    assertEquals("RegistrationPageBlueTickRat", next.component!!.className.substringAfterLast('.'))
    val offer = open(next)
    waitUntil { offer.findViewById<TextView>(R.id.tv_original_amount)?.isShown == true }
    return offer
}
