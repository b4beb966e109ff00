package registration

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.yadavshaadi.android.R
import com.zalvara.android.feature.reg_blue_tick.presentation.fragment.RegistrationBlueTickOrderSummaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.fragments
import start.open
import start.tap
import start.waitForStartedActivity
import start.waitUntil
import java.io.File

/**
 * The blue-tick offer from the start: a new member from India registers (landing, "Sign Up Free", pages
 * 1.1-1.4, page 2 case B to its end); registration's login brings her experiment buckets, and the stand-in
 * has her in B for the offer's 149 key (CA001142): page 2 opens the offer at 149. Continue shows the order
 * summary at that price, where paying by net banking with no bank picked asks for the bank, and paying by
 * Paytm opens the verification sheet. Each step is a tap on the screen, as a user's (PNGs in target/blue-tick-*.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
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

        png(offer.window.decorView, "blue-tick-offer.png")
        tap(offer, "Get the blue tick")
        val manager = (offer as androidx.fragment.app.FragmentActivity).supportFragmentManager
        waitUntil { fragments(manager).any { it is RegistrationBlueTickOrderSummaryFragment && it.view != null } }
        val price = offer.findViewById<TextView>(R.id.offer_price)
        assertEquals("₹149", price.text.toString())
        assertTrue("the price is shown", price.isShown && price.height > 0)
        // The Net Banking header opens its block and scrolls to it; Pay with no bank picked asks for the bank.
        tap(offer, "Net Banking")
        val netBanking = offer.findViewById<View>(R.id.nb)
        waitUntil { netBanking.findViewById<Spinner>(R.id.spn_bank).adapter != null }
        png(offer.window.decorView, "blue-tick-order-summary.png")
        tap(offer, "Pay")
        assertEquals(View.VISIBLE, netBanking.findViewById<View>(R.id.tv_bank_error).visibility)
        // Paying by Paytm opens the verification sheet, its close icon on it.
        tap(offer, "Paytm")
        tap(offer, "Pay with Paytm")
        var sheet: DialogFragment? = null
        waitUntil { (fragments(manager).firstOrNull { it.tag == "bottomS" } as DialogFragment?)?.also { sheet = it }?.view?.isShown == true }
        assertTrue("the sheet's close icon is shown", sheet!!.requireView().findViewById<View>(R.id.close_icon).height > 0)
        png(sheet!!.dialog!!.window!!.decorView, "blue-tick-verification-sheet.png")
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

/** Writes what a view shows to target/NAME. */
private fun png(view: View, name: String) {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    File("target/$name").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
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
