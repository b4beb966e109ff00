package ownprofile

import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn

/**
 * The gallery's limit from the start: a member with 18 of the 20 photos taps Add photos and Gallery on the photos
 * screen; the picker opens for the 2 photos left.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoSlotsLeftFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100003", "chitra@example.com", "secret3", "Chitra", photos = (1..18).map { "/photos/chitra-$it.jpg" }))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theGalleryTakesOnlyThePhotosLeft() {
        val photos = openPhotos(signIn("chitra@example.com", "secret3"))
        assertEquals(2, openGallery(photos).getIntExtra("selection", 0))
    }
}
