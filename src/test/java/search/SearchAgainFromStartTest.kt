package search

import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.waitUntil

/**
 * Searching again from the start: after a search's results are closed, the same Search tab
 * searches again and opens a new results screen that lists the matching members.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAgainFromStartTest {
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
    fun aSecondSearchOpensNewResults() {
        val home = openSearch()
        val first = searchWithTheCriteriaShown(home)
        waitUntil { shownTexts(first).contains("Rahul Mehta") }
        first.finish()
        val second = searchWithTheCriteriaShown(home)
        waitUntil { shownTexts(second).contains("Rahul Mehta") }
    }
}
