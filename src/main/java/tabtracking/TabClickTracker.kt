package tabtracking

import androidx.fragment.app.FragmentManager
import app.tracking8.EventContext
import com.yadavshaadi.android.R
import com.zalvara.android.feature.matches.revamp.MatchesScreenInfo
import com.zalvara.android.utils.tracking.FirebaseTracking
import javax.inject.Inject

/**
 * Logs a tap on a bottom tab ("bottom_tab_click"): the tab and sub tab of eventContext (its
 * source and location) and the screen the tab shows, when that screen names itself.
 */
class TabClickTracker @Inject constructor() {

    fun track(fragmentManager: FragmentManager, eventContext: EventContext) {
        val data = HashMap<String, Any>()
        data["tab"] = eventContext.eventSource
        data["sub_tab"] = eventContext.eventLocation
        eventContext.tab?.let { data["tab_id"] = it.toString() }
        val shown = fragmentManager.findFragmentById(R.id.frame_container)
        (shown as? MatchesScreenInfo)?.screenID?.let { data["screen"] = it.toString() }
        FirebaseTracking.trackEvent2(EVENT, data)
    }

    private companion object {
        const val EVENT = "bottom_tab_click"
    }
}
