/*
 * Uses search by profile ID twice. An ID that no stored member has should bring up a dialog
 * showing the screen's "enter a valid id" message. A stored member's ID typed in lower case should
 * start that member's profile, with the ID in upper case in its profile_id extra.
 */
package search

import android.view.View
import android.widget.EditText
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.texts
import start.waitForStartedActivity
import start.waitUntil

/**
 * Search by profile id from the start: an id no member has gets the screen's "enter a valid id"
 * dialog; a member's id (in any case) opens that member's profile.
 */
@RunWith(RobolectricTestRunner::class)
class SearchByIdFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        // M100002 is the ID looked up later in the test, typed there in lower case.
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun searchByIdOpensTheMembersProfile() {
        val home = openSearch()
        tab(home, "Search by Profile ID").performClick()
        waitUntil { home.findViewById<View>(R.id.btGotToProfile)?.isShown == true }
        // No stored member has this ID.
        home.findViewById<EditText>(R.id.etSearchById).setText("M999999")
        home.findViewById<View>(R.id.btGotToProfile).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(home.getString(R.string.dialog_msg_enter_valid_id)))
        // Dismissed so it stops covering the screen before the second lookup.
        ShadowDialog.getLatestDialog().dismiss()

        home.findViewById<EditText>(R.id.etSearchById).setText("m100002")
        home.findViewById<View>(R.id.btGotToProfile).performClick()
        // The lower-case input is expected to arrive upper-cased, exactly as Rahul's ID is stored.
        assertEquals("M100002", waitForStartedActivity(home).getStringExtra("profile_id"))
    }
}
