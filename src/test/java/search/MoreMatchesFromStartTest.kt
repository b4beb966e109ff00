/*
 * Drives the app from sign-in through a search to its refine screen, then into the more-matches
 * setting. The test turns the setting on there and checks two things: the setting's switch becomes
 * checked, and the refine screen, which is still open beneath it, shows the "more matches on"
 * title.
 */
package search

import android.view.View
import android.widget.CompoundButton
import backend.BackendServer
import backend.Member
import com.yadavshaadi.android.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.open
import start.texts
import start.waitForStartedActivity
import start.waitUntil

/**
 * More matches from the start: from a search's refine screen the member opens the more-matches
 * setting and turns it on; the switch is on and the refine screen says more matches are on.
 */
@RunWith(RobolectricTestRunner::class)
class MoreMatchesFromStartTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer().start()
        // Asha is the member who signs in, through openSearch.
        backend.store.addMember(Member("M100001", "asha@example.com", "secret1", "Asha"))
        // Rahul's full profile makes him a search result, so the results screen can be waited on.
        backend.store.addMember(Member("M100002", "rahul@example.com", "secret2", "Rahul Mehta", "Male", "1994-03-15", "5' 10\"", "Software Engineer", "Pune"))
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun turningMoreMatchesOnShowsOnTheRefineScreen() {
        val results = searchWithTheCriteriaShown(openSearch())
        waitUntil { shownTexts(results).contains("Rahul Mehta") }
        results.findViewById<View>(R.id.fab_matches_refine).performClick()
        val refine = open(waitForStartedActivity(results))
        waitUntil { texts(refine.window.decorView).contains("City") }
        refine.findViewById<View>(R.id.content_layout).performClick()
        val moreMatches = open(waitForStartedActivity(refine))
        moreMatches.findViewById<View>(R.id.header_layout).performClick()
        waitUntil { moreMatches.findViewById<CompoundButton>(R.id.toggle_switch).isChecked }
        // The refine screen is never brought back to the front, so its title has to change while
        // the more-matches screen is still open above it.
        waitUntil { texts(refine.window.decorView).contains(refine.getString(R.string.title_more_matches_on)) }
    }
}
