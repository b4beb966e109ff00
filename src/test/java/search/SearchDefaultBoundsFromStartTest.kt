/*
 * Signs in a member whose stored partner preferences carry only a login and a gender, then opens
 * the Search tab. The age and height labels should fall back to their default bounds.
 */
package search

import backend.BackendServer
import backend.Member
import com.google.gson.JsonObject
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.waitUntil

/**
 * The Search tab of a member whose partner preferences hold no height or age range: the ranges'
 * labels show the default bounds.
 */
@RunWith(RobolectricTestRunner::class)
class SearchDefaultBoundsFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        // With no height or age keys, the screen has no stored range to show.
        backend.store.partnerPreferences["M100001"] = JsonObject().apply {
            addProperty("memberlogin", "M100001")
            addProperty("gender", "Male")
        }
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun preferencesWithoutHeightOrAgeShowTheDefaultBounds() {
        val home = openSearch()
        // Waits for the height label, because the preferences load after the tab opens.
        waitUntil { text(home, R.id.tv_max_height) == "to 7' 0\" (213 cm)" }
        // The minimum age label falls back to 18 years.
        assertEquals("18 years", text(home, R.id.tv_min_age))
    }
}
