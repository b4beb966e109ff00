package search

import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.waitUntil

/**
 * The search by criteria's ranges from the start: with no search saved, the Search tab comes up with the
 * partner preferences' age and height ranges (ages in years, heights in feet and inches from the lookup data).
 */
@RunWith(RobolectricTestRunner::class)
class SearchRangesFromStartTest {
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
    fun withNoSavedSearchTheRangesComeFromThePartnerPreferences() {
        val home = openSearch()
        waitUntil { text(home, R.id.tv_max_height) == "to 7' 0\" (213 cm)" }
        assertEquals("18 years" to "to 70 years", text(home, R.id.tv_min_age) to text(home, R.id.tv_max_age))
        assertEquals("4' 5\" (135 cm)", text(home, R.id.tv_min_height))
    }
}
