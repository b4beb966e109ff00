package verification

import android.view.View
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.feature.contextual_photo.PhotoUploadDelegateActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registration.choose
import registration.fillPage1
import registration.openSignUpFree
import registration.type
import start.open
import start.waitForStartedActivity
import start.waitUntil

/**
 * A second profile of a number from the start: a new member registers with a mobile number that already
 * belongs to another member; page 2.2's save comes back non-green (review, multiple profiles first), and
 * after page 2.3 the profile in review goes on, on its reg logger, to home's photo upload.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewFromRegistrationTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "ravi@example.com", "secret1", "Ravi", "Male", mobile = "2025550123"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aSecondProfileOfTheNumberGoesToReview() {
        val page1 = open(openSignUpFree())
        fillPage1(page1)
        page1.findViewById<View>(R.id.btn_submit).performClick()
        val page2 = open(waitForStartedActivity(page1))
        choose(page2, R.id.et_marital_status, "Never Married")
        choose(page2, R.id.et_height, "5' 4\" (163 cm)")
        choose(page2, R.id.et_diet, "Veg")
        choose(page2, R.id.et_state, "Maharashtra")
        choose(page2, R.id.et_city, "Pune")
        page2.findViewById<View>(R.id.btn_continue).performClick()
        choose(page2, R.id.et_highest_qualification, "B.E / B.Tech")
        choose(page2, R.id.et_work_with, "Private Company")
        choose(page2, R.id.et_work_as, "Software Developer / Programmer")
        choose(page2, R.id.et_annual_income, "INR 10 Lakh to 20 Lakh")
        page2.findViewById<View>(R.id.btn_select_id).performClick()
        waitUntil { page2.findViewById<View>(R.id.tv_about)?.isShown == true }
        type(page2, R.id.tv_about, "Asha is a software developer in Pune who loves music, travel and time with her family.")
        page2.findViewById<View>(R.id.btn_select_id).performClick()

        val home = open(waitForStartedActivity(page2))
        assertEquals(MainActivity::class.java, home.javaClass)
        assertEquals(PhotoUploadDelegateActivity::class.java.name, waitForStartedActivity(home).component!!.className)
        assertEquals(listOf("multiple-profiles", "selfie-verification", "profile-screening"), backend.store.pendingStopPages["M100002"])
    }
}
