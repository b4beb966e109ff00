package ownprofile

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.button
import start.open
import start.signIn
import start.texts
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * Editing one's own profile from the start: the member opens My Zalvara, Edit profile, and the
 * family section's Edit; on the family details page (Continue closed while nothing is answered) picks the father's occupation and continues:
 * the server keeps it, and the profile opened again from the menu shows it.
 */
@RunWith(RobolectricTestRunner::class)
class EditOwnProfileFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun familyEditIsSavedAndShown() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        val profile = openEditProfile(home)
        button(profile, "Edit Family Details").performClick()
        val pages = open(waitForStartedActivity(profile))
        val father = { pages.findViewById<AutoCompleteTextView>(R.id.et_father_details) }
        waitUntil { (father()?.adapter?.count ?: 0) > 0 }
        // Nothing answered yet: the page does not go on.
        assertFalse(pages.findViewById<View>(R.id.progress_button).isEnabled)
        father()!!.run { requestFocus(); showDropDown(); shadowOf(android.os.Looper.getMainLooper()).idle(); listSelection = 1; performCompletion() }
        assertEquals("Business", father()!!.text.toString())
        pages.findViewById<View>(R.id.progress_button).performClick()
        waitUntil { backend.store.familyDetails["M100001"]?.fatherProfession != null }
        assertEquals("business", backend.store.familyDetails["M100001"]!!.fatherProfession)

        pages.finish()
        val again = openEditProfile(home)
        waitUntil { texts(again.window.decorView).contains("Father's Occupation: Business") }
    }

    /** My Zalvara's Edit profile. */
    private fun openEditProfile(home: Activity): Activity {
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { home.findViewById<View>(R.id.tv_edit_profile) != null }
        home.findViewById<View>(R.id.tv_edit_profile).performClick()
        val profile = open(waitForStartedActivity(home))
        assertTrue(profile.javaClass.simpleName == "EditProfileActivity")
        return profile
    }
}
