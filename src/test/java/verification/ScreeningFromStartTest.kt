package verification

import android.app.Activity
import android.view.View
import backend.BackendServer
import backend.Member
import co.quarofen.livenesscheck.LivenessActivity
import com.yadavshaadi.android.R
import com.zalvara.android.feature.contextual_photo.PhotoUploadDelegateActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registration.choose
import registration.fillPage1
import registration.openSignUpFree
import registration.type
import start.button
import start.open
import start.texts
import start.waitForStartedActivity
import start.waitUntil

/**
 * Profile screening from the start: a new member registers with a mobile number that already belongs to another
 * member. Page 2.2's save comes back non-green (review: multiple profiles, then the selfie check and the screening),
 * page 2.3 leads home onto the photo upload; coming back from it opens family details, whose skip opens the stop page.
 * She confirms the multiple profiles with a reason, the next stop page opens the selfie check, the camera hands back a
 * selfie, it uploads, and the next stop page opens the screening screen.
 */
@RunWith(RobolectricTestRunner::class)
class ScreeningFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "ravi@example.com", "secret1", "Ravi", "Male", mobile = "2025550123"))
        // The new member registers through the case B page 2 (not the redesign's experiment, CA001072).
        backend.store.setBucket("M100002", "CA001072", "A")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aSecondProfileOfTheNumberIsScreenedAfterTheSelfie() {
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
        val photos = waitForStartedActivity(home)
        assertEquals(PhotoUploadDelegateActivity::class.java.name, photos.component!!.className)
        assertEquals(listOf("multiple-profiles", "selfie-verification", "profile-screening"), backend.store.pendingStopPages["M100002"])
        shadowOf(home).receiveResult(photos, Activity.RESULT_CANCELED, null)
        val family = open(waitForStartedActivity(home))
        family.onBackPressed()

        val multiple = open(waitForStartedActivity(open(waitForStartedActivity(family))))
        assertEquals("ROGMultipleProfileActivity", multiple.javaClass.simpleName)
        waitUntil { multiple.findViewById<View>(R.id.btn_submit) != null }
        type(multiple, R.id.edt_reason, "The number is her father's; he has his own profile.")
        button(multiple, "Submit").performClick()
        waitUntil { "multiple-profiles" !in backend.store.pendingStopPages.getValue("M100002") }

        val selfie = open(waitForStartedActivity(open(waitForStartedActivity(multiple))))
        assertEquals("RogSelfieVerificationActivity", selfie.javaClass.simpleName)
        button(selfie, "Take a selfie").performClick()
        val cameraIntent = waitForStartedActivity(selfie)
        val camera = Robolectric.buildActivity(LivenessActivity::class.java, cameraIntent).setup().get()
        shadowOf(selfie).receiveResult(cameraIntent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)

        waitUntil { backend.store.selfies["M100002"] != null }
        assertTrue(backend.store.selfies["M100002"]!!.size > 0)
        val screening = open(waitForStartedActivity(open(waitForStartedActivity(selfie))))
        assertEquals("ROGScreeningActivity", screening.javaClass.simpleName)
        waitUntil { texts(screening.window.decorView).any { it.contains("go to our Help Desk") } }
    }
}
