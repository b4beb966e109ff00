package registration

import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.RegistrationArea
import com.yadavshaadi.android.R
import com.zalvara.android.ui.progressbutton.LoadingCtaView
import org.junit.After
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.open
import start.waitForStartedActivity
import start.waitUntil

/**
 * Signing up by mobile number from the start: launcher, splash, the logged-out landing screen, "Sign up with
 * Mobile Number": the first registration page asks for the number (the device's country, United States +1,
 * preselected), the stand-in sends an OTP; a wrong OTP gets the page's message, the right one verifies the
 * number and registration goes on at page 1.1. Page 1.4 has the verified number filled in and asks for an
 * email; Create Profile registers the member: the stand-in holds the new member with that mobile, verified. Page 2
 * (case B) does not ask for the number again, and its end opens home.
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
        val signUp = openSignUpFree("Sign up with Mobile Number")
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
        fillPages1To3(page1)
        waitUntil { page1.findViewById<TextView>(R.id.et_mobile_number).text.toString() == "2025550123" }
        type(page1, R.id.et_email, "asha.rao@example.com")
        page1.findViewById<View>(R.id.btn_submit).performClick()
        val page2 = open(waitForStartedActivity(page1))
        val member = backend.store.findByLogin("asha.rao@example.com")!!
        val registered = backend.store.registrations.getValue(member.memberlogin)
        assertEquals(listOf("1", "2025550123", true), with(registered) { listOf(mobileCountryCode, mobile, mobileVerified) })

        fillPage2_1(page2)
        waitUntil { options(page2, R.id.et_highest_qualification) > 0 }
        assertFalse(page2.findViewById<View>(R.id.il_mobile_number).isShown)
        fillPage2_2(page2)
        fillPage2_3(page2)
        assertEquals(MainActivity::class.java.name, waitForStartedActivity(page2).component!!.className)
    }

    /** Types the OTP's four digits, one a field (the fourth submits it), after clearing what is there. */
    private fun enterOtp(page1: android.app.Activity, otp: String) {
        val fields = listOf(R.id.edt_otp_4, R.id.edt_otp_3, R.id.edt_otp_2, R.id.edt_otp_1).map { page1.findViewById<TextView>(it) }
        fields.forEach { it.text = "" }
        fields.reversed().forEachIndexed { i, field -> field.text = otp[i].toString() }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}
