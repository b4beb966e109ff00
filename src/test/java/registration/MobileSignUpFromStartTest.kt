package registration

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import backend.BackendServer
import backend.RegistrationArea
import com.yadavshaadi.android.R
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.progressbutton.LoadingCtaView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.open
import start.views
import start.waitForStartedActivity
import start.waitUntil

/**
 * Signing up by mobile number from the start: launcher, splash, the logged-out landing screen, "Sign up with
 * Mobile Number": the first registration page asks for the number (the device's country, United States +1,
 * preselected), the stand-in sends an OTP; a wrong OTP gets the page's message, the right one verifies the
 * number and registration goes on at page 1.1. Page 1.4 has the verified number filled in and asks for an
 * email; Create Profile registers the member, page 2 (case B) completes the profile and home opens. The
 * stand-in holds the new member with that mobile, verified.
 */
@RunWith(RobolectricTestRunner::class)
class MobileSignUpFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun signingUpByMobileRegistersTheMemberWithThatNumber() {
        val app = RuntimeEnvironment.getApplication()
        val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val landing = open(waitForStartedActivity(splash))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        views(landing.window.decorView).first { it is TextView && it.text.toString() == "Sign up with Mobile Number" }.performClick()
        val signUp = waitForStartedActivity(landing)
        assertEquals("MOBILE", signUp.getStringExtra("signupType"))
        val page1 = open(signUp)

        // The number, then its OTP
        waitUntil { page1.findViewById<TextView>(R.id.et_mobile_country)?.text?.toString() == "United States (+1)" }
        // The empty number field takes the focus and offers the device's numbers (Play services' picker): none is picked.
        waitForStartedActivity(page1)
        type(page1, R.id.et_mobile_number, "2025550123")
        page1.findViewById<LoadingCtaView>(R.id.mobile_cta).binding.button.performClick()
        waitUntil { page1.findViewById<View>(R.id.edt_otp_1)?.isShown == true && RegistrationArea.lastMobileOtp(backend.store, "2025550123") != null }
        val otp = RegistrationArea.lastMobileOtp(backend.store, "2025550123")!!
        val wrong = otp.map { ((it - '0' + 1) % 10).digitToChar() }.joinToString("")
        enterOtp(page1, wrong)
        waitUntil { page1.findViewById<TextView>(R.id.tv_error_text).text.toString() == "Incorrect OTP Entered. Please enter correct OTP." }
        enterOtp(page1, otp)

        // 1.1 to 1.4, the number already there
        chip(page1, "My Daughter").performClick()
        clickContinue(page1, R.id.et_first_name)
        type(page1, R.id.et_first_name, "Meera")
        type(page1, R.id.et_last_name, "Iyer")
        type(page1, R.id.et_dob_day, "02")
        type(page1, R.id.et_dob_month, "09")
        type(page1, R.id.et_dob_year, "1995")
        clickContinue(page1, R.id.et_religion)
        waitUntil { (page1.findViewById<AutoCompleteTextView>(R.id.et_religion).adapter?.count ?: 0) > 0 }
        pick(page1.findViewById(R.id.et_religion), "Hindu")
        type(page1, R.id.et_community, "Tamil")
        type(page1, R.id.et_living_in, "India")
        clickContinue(page1, R.id.et_email)
        waitUntil { page1.findViewById<TextView>(R.id.et_mobile_number).text.toString() == "2025550123" }
        type(page1, R.id.et_email, "meera.iyer@example.com")
        page1.findViewById<View>(R.id.btn_submit).performClick()
        val page2 = open(waitForStartedActivity(page1))
        val member = backend.store.findByLogin("meera.iyer@example.com")!!
        val registered = backend.store.registrations.getValue(member.memberlogin)
        assertEquals(listOf("1", "2025550123", true), with(registered) { listOf(mobileCountryCode, mobile, mobileVerified) })

        // 2.1 to 2.3
        choose(page2, R.id.et_marital_status, "Never Married")
        choose(page2, R.id.et_height, "5' 4\" (163 cm)")
        choose(page2, R.id.et_diet, "Veg")
        choose(page2, R.id.et_state, "Maharashtra")
        choose(page2, R.id.et_city, "Pune")
        page2.findViewById<View>(R.id.btn_continue).performClick()
        choose(page2, R.id.et_highest_qualification, "B.E / B.Tech")
        type(page2, R.id.et_college, "College of Engineering Pune")
        choose(page2, R.id.et_work_with, "Private Company")
        choose(page2, R.id.et_work_as, "Software Developer / Programmer")
        type(page2, R.id.et_current_company, "Acme Software")
        choose(page2, R.id.et_annual_income, "INR 10 Lakh to 20 Lakh")
        page2.findViewById<View>(R.id.btn_select_id).performClick()
        waitUntil { page2.findViewById<View>(R.id.tv_about)?.isShown == true }
        type(page2, R.id.tv_about, "Meera is a software developer in Pune who loves books, music and long walks.")
        page2.findViewById<View>(R.id.btn_select_id).performClick()

        val home = waitForStartedActivity(page2)
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(backend.store.members.getValue(member.memberlogin).about!!.startsWith("Meera is a software developer"))
    }

    /** Types the OTP's four digits, one a field (the fourth submits it), after clearing what is there. */
    private fun enterOtp(page1: android.app.Activity, otp: String) {
        val fields = listOf(R.id.edt_otp_4, R.id.edt_otp_3, R.id.edt_otp_2, R.id.edt_otp_1).map { page1.findViewById<TextView>(it) }
        fields.forEach { it.text = "" }
        fields.reversed().forEachIndexed { i, field -> field.text = otp[i].toString() }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}
