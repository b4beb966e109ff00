package home

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.waitForLanding
import start.waitUntil

/**
 * The rating's feedback from the start: the member signs in, opens My Zalvara's "Rate our app", gives
 * three stars and sends the feedback she typed; the rating's tracker takes it to the tracking server.
 */
@RunWith(RobolectricTestRunner::class)
class RatingFeedbackFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theFeedbackAfterThreeStarsReachesTheServer() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        val rate = openRateUs(home)
        rate.findViewById<RatingBar>(R.id.ratingBar).rating = 3f
        rate.findViewById<EditText>(R.id.edt_feedback).setText("More matches in Pune, please")
        rate.findViewById<Button>(R.id.btn_send_feedback).performClick()

        // The rating tracker sends the rating and the feedback to the tracking server (the stand-in's collector).
        val sent = { backend.store.trackedEvents["M100001"].orEmpty().toList().firstOrNull { it.name == "app_rating_tracking" } }
        waitUntil { sent() != null }
        assertEquals("More matches in Pune, please", sent()!!.fields.get("feedback").asString)
        assertEquals(3, sent()!!.fields.get("rating").asInt)
    }
}
