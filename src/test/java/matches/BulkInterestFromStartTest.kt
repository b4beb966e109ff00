package matches

import android.content.Intent
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.feature.bulk_interest.ui.listing.MelbeLixActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.button
import start.open
import start.texts
import start.views
import start.waitUntil
import start.signIn

/**
 * Onboarding after sign-in: a member who registered through the app and has sent no interest yet signs in;
 * home opens the bulk-interest list of her matches (the stand-in's members of the other gender). She picks one
 * and sends: the interest is in the stand-in's store.
 */
@RunWith(RobolectricTestRunner::class)
class BulkInterestFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        backend.store.addMember(Member("M100003", "vikram@example.com", "secret3", "Vikram Rao", "Male", "1992-07-01", "6' 0\"", "Architect", "Mumbai"))
        backend.store.addMember(Member("M100004", "priya@example.com", "secret4", "Priya Nair"))
        backend.store.newlyRegistered += "M100001"
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun onboardingSendsTheChosenInterestsInBulk() {
        // Home opens the onboarding, the bulk-interest list of her matches.
        val home = signIn("asha@example.com", "secret1")
        var next: Intent? = null
        waitUntil { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == MelbeLixActivity::class.java.name }?.also { next = it } != null }
        val onboarding = open(next!!)
        waitUntil { texts(onboarding.window.decorView).contains("Rahul Mehta") }
        // The list is her matches that neither side has acted on, and the button counts them.
        assertTrue(texts(onboarding.window.decorView).containsAll(listOf("Vikram Rao", "Connect all (2)")))
        assertFalse(texts(onboarding.window.decorView).any { it.contains("Priya") })
        // She taps Connect on the first card, then "Connect all" and sends from the sheet.
        views(onboarding.window.decorView).first { it.id == R.id.button }.performClick()
        waitUntil { views(onboarding.window.decorView).first { it.id == R.id.button }.isEnabled }
        button(onboarding, "Connect all (2)").performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.id == R.id.done_button }.performClick()
        // The chosen match holds her interest; the other match does not.
        waitUntil { backend.store.interest("M100001", "M100002") != null }
        assertTrue(backend.store.interest("M100001", "M100003") == null)
    }
}
