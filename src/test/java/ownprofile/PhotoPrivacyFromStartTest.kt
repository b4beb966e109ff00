/*
 * Walks the photos screen's privacy sheet. It waits for the sheet's two initial radio options,
 * expands More options, checks the connected-only option and saves. It then confirms that the
 * backend stored show_connected and that a reopened photos screen shows the matching label. The
 * sheet lives in a dialog fragment nested under the screen's fragments, so dialogViews searches
 * those dialog windows rather than the activity's own view tree.
 */
package ownprofile

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.open
import start.signIn
import start.views
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * Photo privacy from the start: the member opens the photos screen from My Zalvara's profile
 * photo, its privacy row, More options, picks "only those you connect with" and saves: the server keeps it, and
 * the photos screen opened again shows it.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoPrivacyFromStartTest {
    private lateinit var backend: BackendServer
    /**
     * The same label is matched on the radio button and expected on the reopened screen's privacy
     * text.
     */
    private val connected = "Visible only to those you Connect with"

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha", photos = listOf("/photos/asha-1.jpg")))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun savedPrivacyShowsAgain() {
        val home = signIn("asha@example.com", "secret1")
        waitForLanding(home)
        val photos = openPhotos(home)
        photos.findViewById<View>(R.id.garve_vel_settings).performClick()
        // Two options show at first; More options shows the rest.
        waitUntil { dialogViews(photos).filterIsInstance<RadioButton>().size == 2 }
        dialogViews(photos).first { it.id == R.id.act_photo_visibility_group_more }.performClick()
        // The button is captured inside waitUntil, so the click uses the exact button found by the
        // successful poll.
        var option: RadioButton? = null
        waitUntil { dialogViews(photos).filterIsInstance<RadioButton>().firstOrNull { it.text == connected }?.also { option = it } != null }
        option!!.performClick()
        // Waiting for isChecked confirms the choice registered before Save is pressed.
        waitUntil { dialogViews(photos).filterIsInstance<RadioButton>().firstOrNull { it.text == connected }?.isChecked == true }
        dialogViews(photos).first { it.id == R.id.btn_save }.performClick()
        waitUntil { backend.store.photoPrivacy["M100001"] == "show_connected" }

        // Finishing the first screen before reopening means the label read later comes from a
        // newly loaded screen.
        photos.finish()
        val again = openPhotos(home)
        // The label is trimmed, so surrounding whitespace does not fail the match.
        waitUntil { again.findViewById<TextView>(R.id.tv_privacy_type).text.toString().trim() == connected }
    }

    /** My Zalvara's profile photo: the photos screen, loaded. */
    private fun openPhotos(home: Activity): FragmentActivity {
        // Unlike the shared openPhotos, this version does not wait for landing itself; the test
        // calls waitForLanding first. It also treats the screen as ready when the privacy row
        // becomes clickable.
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { home.findViewById<View>(R.id.fl_img) != null }
        home.findViewById<View>(R.id.fl_img).performClick()
        val photos = open(waitForStartedActivity(home)) as FragmentActivity
        waitUntil { photos.findViewById<View>(R.id.garve_vel_settings).isClickable }
        return photos
    }

    /**
     * Only dialog fragments one level down are searched, meaning child fragments of the activity's
     * fragments. A dialog without a window yet is dropped by mapNotNull.
     */
    private fun dialogViews(activity: FragmentActivity): List<View> =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }.flatMap { views(it) }
}
