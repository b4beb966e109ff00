package registration

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import com.yadavshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import start.open
import start.waitForStartedActivity
import start.waitUntil

/**
 * Registering a profile to the end from the start: launcher, splash, the logged-out landing screen, "Sign Up
 * Free" (by email), the first registration pages (1.4's privacy link opens the in-app web view), Create
 * Profile registers the member with what page 1 gave, then the second step's case B form (the stand-in's first new member is
 * in bucket A of CA001072): 2.1 where she lives, marital status, height and diet; 2.2 education
 * and career, first sent with no qualification picked, which the page refuses with its message,
 * then Create Profile; 2.3 a few words about her. The profile is complete: home opens on the
 * photo upload panel, signed in as the new member, and the stand-in holds what the pages gave.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterToHomeFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun registeringToTheEndOpensHomeSignedInAsTheNewMember() {
        val signUp = openSignUpFree()
        assertEquals("EMAIL", signUp.getStringExtra("signupType"))
        val page1 = open(signUp)
        fillPage1(page1)
        // 1.4's privacy link opens the in-app web view on the policy's page.
        val link = page1.findViewById<TextView>(R.id.tv_link)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java)[1].onClick(link)
        val policy = open(waitForStartedActivity(page1)) as AppCompatActivity
        assertEquals("Privacy Policy", policy.supportActionBar!!.title)
        assertEquals("https://www.matrimony.example/user/privacy", shadowOf(policy.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        page1.findViewById<View>(R.id.btn_submit).performClick()
        val page2 = open(waitForStartedActivity(page1))
        val member = backend.store.findByLogin("asha.rao@example.com")!!
        val registered = backend.store.registrations.getValue(member.memberlogin)
        assertEquals(listOf("Daughter", "Female", "Asha", "Rao", LocalDate.of(1996, 5, 14), "Hindu", "Hindi", "India", "1", "2025550123"),
            with(registered) { listOf(profileFor, gender, firstName, lastName, dateOfBirth, religion, motherTongue, country, mobileCountryCode, mobile) })

        fillPage2_1(page2)

        // 2.2: Create Profile with no qualification picked
        waitUntil { options(page2, R.id.et_highest_qualification) > 0 }
        page2.findViewById<View>(R.id.btn_select_id).performClick()
        waitUntil { page2.findViewById<TextInputLayout>(R.id.il_highest_qualification).error != null }
        assertEquals("Please select your highest qualification", page2.findViewById<TextInputLayout>(R.id.il_highest_qualification).error.toString())
        fillPage2_2(page2)
        fillPage2_3(page2)

        val home = waitForStartedActivity(page2)
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals(AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal, home.getIntExtra("landing_panel", -1))
        val details = backend.store.registrations.getValue(member.memberlogin).details
        assertEquals(
            listOf("Never Married", "64", "Veg", "Maharashtra", "Pune", "B.E / B.Tech", "College of Engineering Pune", "Private Company",
                "Software Developer / Programmer", "Acme Software", "INR 10 Lakh to 20 Lakh"),
            listOf("marital_status", "height", "diet", "state", "city", "education", "college", "working_with", "working_as", "company", "income").map { details[it] },
        )
        assertEquals("Asha is a software developer in Pune who loves music, travel and time with her family.", member.let { backend.store.members.getValue(it.memberlogin).about })
        // Signed in: the session the app keeps is the new member's.
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        assertEquals(member.memberlogin, backend.store.memberForToken(prefs.abcToken)?.memberlogin)
    }
}
