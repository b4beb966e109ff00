package registration

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.chip.Chip
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import start.views
import start.waitForStartedActivity
import start.waitUntil

/**
 * Registering a profile from the start: launcher, splash, the logged-out landing screen, "Sign Up
 * Free" (by email, not by mobile number), then the first registration pages filled in as a member
 * would: 1.1 whom for and gender, 1.2 name and date of birth, 1.3 religion, community and country,
 * 1.4 email and mobile number. Creating the profile registers the member with the backend and goes
 * on to the second registration page.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun signUpFreeRegistersTheMemberAndOpensPage2() {
        val app = RuntimeEnvironment.getApplication()
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val landing = launch(waitForStartedActivity(splash))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        views(landing.window.decorView).filterIsInstance<Button>().first { it.text.toString() == "Sign Up Free" }.performClick()
        val signUp = waitForStartedActivity(landing)
        assertFalse(signUp.getBooleanExtra("sign_up_with_mobile", true))
        val page1 = launch(signUp)

        // 1.1: the profile is for her daughter
        chip(page1, "My Daughter").performClick()
        clickContinue(page1, R.id.et_first_name)
        // 1.2
        type(page1, R.id.et_first_name, "Asha")
        type(page1, R.id.et_last_name, "Rao")
        type(page1, R.id.et_dob_day, "14")
        type(page1, R.id.et_dob_month, "05")
        type(page1, R.id.et_dob_year, "1996")
        clickContinue(page1, R.id.et_religion)
        // 1.3: religion from its list; community and country typed
        waitUntil { (page1.findViewById<AutoCompleteTextView>(R.id.et_religion).adapter?.count ?: 0) > 0 }
        pick(page1.findViewById(R.id.et_religion), "Hindu")
        type(page1, R.id.et_community, "Hindi")
        type(page1, R.id.et_living_in, "India")
        clickContinue(page1, R.id.et_email)
        // 1.4: the mobile's country code comes from the device (United States, +1)
        type(page1, R.id.et_email, "asha.rao@example.com")
        type(page1, R.id.et_mobile_number, "2025550123")
        page1.findViewById<View>(R.id.btn_submit).performClick()

        val page2 = waitForStartedActivity(page1)
        assertTrue(page2.component!!.className, page2.component!!.className.contains(".registration_case_b.") ||
            page2.component!!.className.contains(".registration_redesign_2."))
        val member = backend.store.findByLogin("asha.rao@example.com")!!
        val registered = backend.store.registrations.getValue(member.memberlogin)
        assertEquals(listOf("Daughter", "Female", "Asha", "Rao", LocalDate.of(1996, 5, 14), "Hindu", "Hindi", "India", "1", "2025550123"),
            with(registered) { listOf(profileFor, gender, firstName, lastName, dateOfBirth, religion, motherTongue, country, mobileCountryCode, mobile) })
    }

    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    private fun chip(activity: Activity, text: String): Chip {
        waitUntil { views(activity.window.decorView).any { it is Chip && it.text.toString() == text } }
        return views(activity.window.decorView).filterIsInstance<Chip>().first { it.text.toString() == text }
    }

    /** Clicks the page's Continue (once the previous page has left) and waits for the next page's [nextField]. */
    private fun clickContinue(activity: Activity, nextField: Int) {
        waitUntil {
            views(activity.window.decorView).filter { it.id == R.id.btn_continue }.let { it.size == 1 && it[0].isEnabled }
        }
        activity.findViewById<View>(R.id.btn_continue).performClick()
        waitUntil { activity.findViewById<View>(nextField)?.isShown == true }
    }

    /** Types [text] into the field, which then has the focus (the previous field loses it). */
    private fun type(activity: Activity, id: Int, text: String) {
        val field = activity.findViewById<TextView>(id)
        field.text = text
        field.requestFocus()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** Opens [field]'s list and taps the option shown as [text]. */
    private fun pick(field: AutoCompleteTextView, text: String) {
        val list = ListView(field.context).apply { adapter = field.adapter }
        val position = (0 until list.count).first { list.getItemAtPosition(it) == text }
        field.onItemClickListener.onItemClick(list, null, position, position.toLong())
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}
