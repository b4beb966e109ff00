/*
 * Adds a match with two photo URLs, opens that match's profile and taps the photo on the pager's
 * current page until an activity start is recorded. It then opens that intent as the album, checks
 * that its image extra lists both URLs in order, and checks the counter.
 */
package profile

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import start.openMatchProfile
import start.signIn
import start.button
import start.open
import start.texts
import start.views
import start.waitForStartedActivity
import start.waitUntil

/**
 * A match's photo album from the start: the member opens a match's profile and taps its photo; the
 * album opens on the match's photos (the first of them on show, "1 of 2").
 */
@RunWith(RobolectricTestRunner::class)
class AlbumFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        // The album intent's extra must echo these two URLs back in this order.
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune",
            photos = listOf("http://127.0.0.1:1/photos/M100002-1.jpg", "http://127.0.0.1:1/photos/M100002-2.jpg")))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun tappingTheProfilePhotoOpensTheAlbum() {
        val home = signIn("asha@example.com", "secret1")

        // The member opens My matches and taps the match's card.
        val profile = openMatchProfile(home, "Rahul Mehta") as ProfileDetailActivity3
        // A lambda is used so each call re-reads the pager's current fragment, whose view may not
        // exist yet.
        val photo = { profile.profilePagerFragment.currentFragment?.view?.findViewById<View>(R.id.image_view_single_photo) }
        waitUntil { photo() != null }
        var album: Intent? = null
        // The click is repeated on each poll until a start is recorded; nextStartedActivity
        // removes the entry it returns, so it is kept in album.
        waitUntil { photo()!!.performClick(); Shadows.shadowOf(profile).nextStartedActivity?.also { album = it } != null }
        val albumScreen = open(album!!) as AlbumActivity
        assertEquals(listOf("http://127.0.0.1:1/photos/M100002-1.jpg", "http://127.0.0.1:1/photos/M100002-2.jpg"), album!!.getStringArrayExtra("Image_array")!!.toList())
        // The counter reads like "1 of 2"; checking only its start and end leaves the middle
        // wording free.
        waitUntil { albumScreen.findViewById<TextView>(R.id.image_counter).text.startsWith("1 ") }
        assertTrue(albumScreen.findViewById<TextView>(R.id.image_counter).text.endsWith(" 2"))
    }
}
