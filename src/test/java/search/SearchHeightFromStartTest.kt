package search

import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.waitUntil

/**
 * The height range from the start: dragging the Search tab's height slider to 5' 9" (69 inches) leaves out a member of
 * the store's 5' 10" and keeps one of 5' 8".
 */
@RunWith(RobolectricTestRunner::class)
class SearchHeightFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
        backend.store.addMember(Member("M100004", "arjun@example.com", "secret4", "Arjun Nair", "Male", "1984-06-01", "5' 8\"", "Doctor", "Mumbai"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun draggingTheHeightRangeMatchesTheStoredHeights() {
        val home = openSearch()
        waitUntil { text(home, R.id.tv_max_height) == "to 7' 0\" (213 cm)" }
        drag(home.findViewById(R.id.height_slider), 84, 69)
        // The dragged end keeps the label's form.
        assertEquals("to 5' 9\" (175 cm)", text(home, R.id.tv_max_height))

        val results = searchWithTheCriteriaShown(home)
        waitUntil { shownTexts(results).contains("Arjun Nair") }
        assertFalse(shownTexts(results).contains("Rahul Mehta"))
    }
}
