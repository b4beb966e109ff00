/*
 * Seeds two members that carry only an id, email, password and name, opens the Search tab and runs
 * a search with the criteria the tab shows. It then waits for the results' empty-state message
 * among the shown texts.
 */
package search

import backend.BackendServer
import backend.Member
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.waitUntil

/** A search by criteria that no stored member matches (none of the other gender): the results' empty state. */
@RunWith(RobolectricTestRunner::class)
class SearchNoMatchFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        // Neither member is given a gender, birth date, height or other profile field, unlike the
        // members the height and range tests add.
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100003", "meera@example.com", "secret3", "Meera"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun searchWithNoMatchShowsTheEmptyState() {
        val results = searchWithTheCriteriaShown(openSearch())
        // This wait is the test's only check, and it looks for the exact empty-state wording.
        waitUntil { shownTexts(results).contains("No matches found for your search. Try changing your search criteria.") }
    }
}
