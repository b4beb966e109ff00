package ownprofile

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
import start.open
import start.signIn
import start.texts
import start.waitForLanding
import start.waitForStartedActivity
import start.waitUntil

/**
 * The photo limit from the start: a member who has as many photos as may be added opens the photos
 * screen from My Zalvara's profile photo: it says the limit is reached, and Add photos says so
 * again instead of offering the picker.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoLimitFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100002", "bina@example.com", "secret2", "Bina", photos = (1..20).map { "/photos/bina-$it.jpg" }))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun atThePhotoLimitNoPickerOpens() {
        val photos = openPhotos(signIn("bina@example.com", "secret2"))
        val limit = "Photo limit reached"
        waitUntil { photos.findViewById<TextView>(R.id.tv_add_photos_label).text.toString() == limit }
        photos.findViewById<View>(R.id.layout_footer).performClick()
        // The screen says so again (a snackbar) instead of offering the picker.
        waitUntil { texts(photos.window.decorView).count { it == limit } == 2 }
        assertTrue(views(photos).none { it.id == R.id.gallery })
    }

    /** My Zalvara's profile photo: the photos screen, loaded. */
    private fun openPhotos(home: Activity): FragmentActivity {
        waitForLanding(home)
        home.findViewById<View>(R.id.rlDorvaNia).performClick()
        waitUntil { home.findViewById<View>(R.id.fl_img) != null }
        home.findViewById<View>(R.id.fl_img).performClick()
        val photos = open(waitForStartedActivity(home)) as FragmentActivity
        assertEquals("MemberPhotoActivity", photos.javaClass.simpleName)
        waitUntil { photos.findViewById<View>(R.id.pbloading_photo_data).visibility == View.GONE }
        return photos
    }

    private fun views(activity: Activity) = start.views(activity.window.decorView) +
        (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments }
            .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }.flatMap { start.views(it) }
}
