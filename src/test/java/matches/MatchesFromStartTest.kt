package matches

import android.app.Activity
import backend.BackendServer
import backend.Member
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.texts
import start.waitUntil
import start.openMyMatches
import start.submitLogin
import start.waitForStartedActivity

/**
 * Browsing matches from the start: the member signs in (launcher, splash, landing, Login); home opens
 * without an error dialog and its Matches tab lists the stored members of the other gender; leaving
 * home with the list on show (the activity ending) goes without an error.
 */
@RunWith(RobolectricTestRunner::class)
class MatchesFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun matchesTabListsTheStoredMembers() {
        // Home, as login opens it, under a controller that can end it.
        val next = waitForStartedActivity(submitLogin("asha@example.com", "secret1"))
        val controller = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
        val home = controller.get()

        // Home opens on the Daily tab; the member taps "My matches".
        openMyMatches(home)
        // The list's row: the stored member's brief details and name (the Daily tab's card shows the name too).
        waitUntil { texts(home.window.decorView).any { it.endsWith("yrs, 5' 10\", Software Engineer, Pune") } }
        assertTrue(texts(home.window.decorView).contains("Rahul Mehta"))
        // Home's start raised no error dialog (the become-verified layer, a bottom sheet, is none).
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it !is BottomSheetDialog })
        // The member leaves home with the list on show: its cards let go of their photos.
        controller.pause().stop().destroy()
    }
}
