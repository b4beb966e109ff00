package registration

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.yadavshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_1.fragment.RegistrationRedesignPage2_1Fragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_2.fragment.RegistrationRedesignPage2_2Fragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_3.fragment.RegistrationRedesignPage2_3Fragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_4.fragment.RegistrationRedesignPage2_4Fragment
import com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_5.fragment.RegistrationRedesignPage2_5Fragment
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.fragments
import start.open
import start.waitForStartedActivity
import start.waitUntil

/**
 * The redesigned page 2 from the start: the stand-in has the first new member in B of its experiment
 * (CA001072). She registers (landing, "Sign Up Free", pages 1.1-1.4); page 1 saves her member id as the
 * profile is created, so the experiment check finds her bucket and the redesigned page 2 opens, and she
 * goes through its pages 2.1 (where she lives: a state, no city), 2.2 (marital status, height, diet), 2.3 (education,
 * no college), 2.4 (career: a new "working with" clears the "working as" chosen before it; not her
 * mobile number again, page 1.4 took it; Create Profile sends the about me
 * the app suggests, under 50 characters without city and college) to 2.5 (a few words about her: a short text
 * gets the page's message, 50 characters or more open home signed in as her, and the stand-in keeps them).
 */
@RunWith(RobolectricTestRunner::class)
class RedesignedPage2FromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun inTheExperimentSheGoesThroughTheRedesignedPages() {
        backend.store.setBucket("M100001", "CA001072", "B")
        val page1 = open(openSignUpFree())
        fillPage1(page1)
        page1.findViewById<View>(R.id.btn_submit).performClick()
        val next = waitForStartedActivity(page1)
        assertEquals("RegistrationRedesignPage2Activity", next.component!!.className.substringAfterLast('.'))
        val page2 = open(next)

        shown<RegistrationRedesignPage2_1Fragment>(page2)
        choose(page2, R.id.et_state, "Maharashtra")
        page2.findViewById<View>(R.id.btn_continue).performClick()

        shown<RegistrationRedesignPage2_2Fragment>(page2)
        choose(page2, R.id.et_marital_status, "Never Married")
        choose(page2, R.id.et_height, "5' 4\" (163 cm)")
        choose(page2, R.id.et_diet, "Veg")
        page2.findViewById<View>(R.id.btn_continue).performClick()

        shown<RegistrationRedesignPage2_3Fragment>(page2)
        choose(page2, R.id.et_highest_qualification, "B.E / B.Tech")
        page2.findViewById<View>(R.id.btn_continue).performClick()

        shown<RegistrationRedesignPage2_4Fragment>(page2)
        choose(page2, R.id.et_work_with, "Government / Public Sector")
        choose(page2, R.id.et_work_as, "Software Developer / Programmer")
        choose(page2, R.id.et_work_with, "Private Company")
        waitUntil { page2.findViewById<TextView>(R.id.et_work_as).text.isEmpty() }
        choose(page2, R.id.et_work_as, "Software Developer / Programmer")
        type(page2, R.id.et_current_company, "Acme Software")
        choose(page2, R.id.et_annual_income, "INR 10 Lakh to 20 Lakh")
        assertFalse(page2.findViewById<View>(R.id.il_mobile_number).isShown)
        page2.findViewById<View>(R.id.btn_create_profile).performClick()

        shown<RegistrationRedesignPage2_5Fragment>(page2)
        val details = backend.store.registrations.getValue("M100001").details
        assertEquals(listOf("Maharashtra", "Never Married", "Veg", "B.E / B.Tech", "Software Developer / Programmer"),
            listOf("state", "marital_status", "diet", "education", "working_as").map { details[it] })

        waitUntil { page2.findViewById<TextView>(R.id.tv_about).text.isNotEmpty() }
        type(page2, R.id.tv_about, "I am Asha, from Maharashtra.")
        page2.findViewById<View>(R.id.btn_continue).performClick()
        waitUntil { page2.findViewById<TextView>(R.id.text_view_about_me_error).let { it.isShown && it.text.toString() == "Please write at least 50 characters" } }
        val about = "Asha is a software developer who loves music, travel and time with her family."
        type(page2, R.id.tv_about, about)
        page2.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(MainActivity::class.java.name, waitForStartedActivity(page2).component!!.className)
        assertEquals(about, backend.store.members.getValue("M100001").about)
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        assertEquals("M100001", backend.store.memberForToken(prefs.abcToken)?.memberlogin)
    }

    private inline fun <reified F : Fragment> shown(activity: Activity) =
        waitUntil { fragments((activity as FragmentActivity).supportFragmentManager).any { it is F && it.isResumed && it.view?.isShown == true } }
}
