package home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import backend.BackendServer
import backend.CsatAnswer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.open
import start.signIn
import start.texts
import start.views
import start.waitUntil

/**
 * The stop page home opens from the start: the server names a satisfaction survey the member is due, so
 * after sign-in home opens it. Submitting with no stars gets the page's own message; two stars and a
 * line of feedback are sent as the survey's answer, and the thank-you's OK closes the page, back to home.
 */
@RunWith(RobolectricTestRunner::class)
class StopPageFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.csatDue += "M100001"
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theDueSurveyIsShownAndAnswered() {
        val home = signIn("asha@example.com", "secret1")
        val stop = open(startedActivity(home, "StopPageActivity"))
        val stars = { views(stop.window.decorView).filterIsInstance<RatingBar>().firstOrNull { it.isShown } }
        waitUntil { stars() != null }
        assertEquals(false, backend.store.csatDue.contains("M100001"))

        stars()!!.rating = 2f
        // The feedback scene is made anew each time it is entered.
        val feedback = { stop.findViewById<EditText>(R.id.layoutCustomerSatisfactionFreeScene_edtFeedback) }
        val submit = { stop.findViewById<Button>(R.id.layoutCustomerSatisfactionFreeScene_btnFinalize) }

        // No stars: the page asks for a rating and sends nothing.
        stars()!!.rating = 0f
        submit().performClick()
        assertEquals(true, texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Please choose a rating first."))
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(0, backend.store.csatAnswers.size)

        stars()!!.rating = 2f
        feedback().setText("Too few matches nearby")
        submit().performClick()
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Thank You") }
        assertEquals(listOf(CsatAnswer("free", 2, "Too few matches nearby", false)), backend.store.csatAnswers)
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        waitUntil { stop.isFinishing }
    }

    /** The next activity of this class that the activity starts, waited for. */
    private fun startedActivity(activity: Activity, name: String): Intent {
        var found: Intent? = null
        waitUntil {
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith(".$name") == true }
                ?.also { found = it } != null
        }
        return found!!
    }
}
