package profile

import android.content.Intent
import backend.BackendServer
import backend.InboxArea
import backend.Interest
import backend.Member
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.open
import start.openMatchProfile
import start.signIn
import start.waitUntil

/**
 * A profile opened with an action to take (its "action" extra, as a link to connect does): the
 * profile page opens and the action is carried out: the interest is in the match's received list
 * at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileActionFromStartTest {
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
    fun connectsAsTheLaunchAsks() {
        val home = signIn("asha@example.com", "secret1")
        val profile = openMatchProfile(home, "Rahul Mehta")
        open(Intent(profile.intent).putExtra("action", "CONNECT"))
        waitUntil { InboxArea.interestsOf(backend.store, "M100002", Interest.PENDING).any { it.from == "M100001" } }
    }
}
