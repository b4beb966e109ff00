/*
 * Stores two shortlists for the member, each holding one other member. It opens the Shortlisted
 * tab through openShortlisted and expects only the first list's member there.
 */
package matches

import backend.BackendServer
import backend.Member
import backend.Shortlist
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.signIn
import start.texts
import start.waitUntil

/**
 * The Shortlisted tab of a member with two shortlists: it lists the members of the first (the one
 * the app keeps as her default), not those of the other.
 */
@RunWith(RobolectricTestRunner::class)
class TwoShortlistsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        backend.store.addMember(Member("M100003", "vikram@example.com", "secret3", "Vikram Rao", "Male", "1992-07-01", "6' 0\"", "Architect", "Mumbai"))
        // The list's order decides which shortlist counts as first; swapping the two entries would
        // flip which name the test expects.
        backend.store.shortlists["M100001"] = mutableListOf(
            Shortlist("M100001-L1", "Shortlist", mutableListOf("M100002")),
            Shortlist("M100001-L2", "Later", mutableListOf("M100003")))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theTabListsTheFirstShortlistOnly() {
        // openShortlisted returns a lambda, so each call finds the tab's fragment again once it
        // has a view.
        val list = openShortlisted(signIn("asha@example.com", "secret1"))
        waitUntil { list()?.let { texts(it).contains("Rahul Mehta") } == true }
        // This is checked only after the wait above, so the absence is tested on a loaded list
        // rather than an empty one.
        assertFalse(texts(list()!!).contains("Vikram Rao"))
    }
}
