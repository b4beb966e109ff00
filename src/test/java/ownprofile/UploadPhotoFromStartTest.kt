package ownprofile

import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.texts
import start.waitUntil

/**
 * Adding a photo from the start: the member taps the profile photo in My Zalvara, Add photos on
 * the photos screen and Gallery; the device picker answers with an image file, the upload service
 * the app starts sends it to the server, and the photos screen lists it, awaiting approval.
 */
@RunWith(RobolectricTestRunner::class)
class UploadPhotoFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun pickedImageIsUploadedAndListed() {
        val photos = openPhotos(signIn("asha@example.com", "secret1"))
        pickAndUpload(photos, "picked.jpg")
        waitUntil { backend.store.addedPhotos["M100001"]?.isNotEmpty() == true }
        waitUntil { texts(photos.window.decorView).contains(photos.getString(R.string.photo_info_awaiting_aprovel)) }
    }
}
