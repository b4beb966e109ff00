/*
 * Uploads two picked images in turn through pickAndUpload and checks that the backend recorded two
 * distinct entries for the member. Waiting for the first entry before starting the second upload
 * keeps the two uploads sequential.
 */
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
import start.waitUntil

/** Two photos added one after the other from the start: the server keeps each under its own file. */
@RunWith(RobolectricTestRunner::class)
class TwoUploadsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun twoUploadsAreKeptApart() {
        val photos = openPhotos(signIn("asha@example.com", "secret1"))
        pickAndUpload(photos, "first.jpg")
        waitUntil { backend.store.addedPhotos["M100001"]?.size == 1 }
        pickAndUpload(photos, "second.jpg")
        waitUntil { backend.store.addedPhotos["M100001"]?.size == 2 }
        // If the two stored entries were equal, the set would shrink to one. A size of 2 therefore
        // proves they were kept as separate files.
        assertEquals(2, backend.store.addedPhotos["M100001"]!!.toSet().size)
    }
}
