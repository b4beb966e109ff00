package ownprofile

import android.view.View
import android.widget.TextView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.texts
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
        assertTrue(photoViews(photos).none { it.id == R.id.gallery })
    }
}
