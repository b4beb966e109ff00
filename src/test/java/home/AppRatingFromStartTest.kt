package home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * Rating the app from the start: the member signs in, opens My Zalvara from home's bottom bar and taps
 * "Rate our app". Five stars go on to the message screen, whose Rate Now hands the member to the app's
 * store page; two stars ask for feedback instead, and sending it (left empty) shows the thank-you.
 */
@RunWith(RobolectricTestRunner::class)
class AppRatingFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theMemberRatesTheAppFromMyZalvara() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()

        // Two stars ask for feedback; sending it, left empty, shows the thank-you.
        val first = openRateUs(home)
        assertEquals("Tap a star to rate the app", first.findViewById<TextView>(R.id.tv_tap_to_rate).text.toString())
        first.findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        assertEquals("Disliked It", first.findViewById<TextView>(R.id.tv_views).text.toString())
        assertEquals(true, first.findViewById<EditText>(R.id.edt_feedback).isShown)
        val send = first.findViewById<Button>(R.id.btn_send_feedback)
        assertEquals("SEND FEEDBACK", send.text.toString())
        send.performClick()
        assertEquals(true, first.findViewById<View>(R.id.rlThankuMessage).isShown)
        // The thank-you says so, and its button is Close.
        assertEquals(listOf("Thank you for your feedback!", "Close"), views(first.findViewById(R.id.rlThankuMessage))
            .filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() })
        assertEquals(false, first.findViewById<View>(R.id.llRateTheAppContainer).isShown)
        first.findViewById<View>(R.id.btnCloseRateUs).performClick()
        assertEquals(true, first.isFinishing)

        // Five stars go on to the message screen; Rate Now hands the member to the app's store page.
        val rate = openRateUs(home)
        rate.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        assertEquals("Loved It", rate.findViewById<TextView>(R.id.tv_views).text.toString())
        waitUntil { rate.findViewById<View>(R.id.btnRateNow)?.isShown == true }
        assertEquals("Rate now", rate.findViewById<Button>(R.id.btnRateNow).text.toString())
        rate.findViewById<View>(R.id.btnRateNow).performClick()
        val store = waitForStartedActivity(rate)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${rate.packageName}", store.dataString)
        assertEquals(true, rate.isFinishing)
    }
}

/** My Zalvara's "Rate our app" row: the rating dialog. */
fun openRateUs(home: Activity): Activity {
    val row = { views(home.window.decorView).firstOrNull { it.id == R.id.rl_rate_our_app && it.isShown } }
    waitUntil { scrollDown(home); row() != null }
    row()!!.performClick()
    val rate = open(waitForStartedActivity(home))
    assertEquals("RateusDialogActivity", rate.javaClass.simpleName)
    return rate
}

/** Scrolls the shown lists to their end, as a swipe up does. */
private fun scrollDown(activity: Activity) =
    views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
        .forEach { list -> list.adapter?.let { if (it.itemCount > 0) list.scrollToPosition(it.itemCount - 1) } }
