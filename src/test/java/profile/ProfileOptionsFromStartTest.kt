package profile

import backend.BackendServer
import backend.Member
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.openMatchProfile
import start.signIn
import start.waitUntil

/**
 * A match's options from the start: the member opens a match's profile, taps its options menu and
 * picks Shortlist; the match is put on the member's shortlist.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileOptionsFromStartTest {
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
    fun shortlistingFromTheOptionsMenu() {
        val home = signIn("asha@example.com", "secret1")

        // The member opens My matches and taps the match's card.
        val profile = openMatchProfile(home, "Rahul Mehta") as ProfileDetailActivity3
        pickOption(profile, "Shortlist")
        waitUntil { backend.store.shortlists["M100001"].orEmpty().any { "M100002" in it.profiles } }
    }
}
