package tabtracking

import app.matches.list.ProfileListTab
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/**
 * Reports a sub tab chosen in a listing container: the matches project for the Matches tab, the
 * inbox project for Invitations; the event names the chosen tab by its tag. Other containers
 * report nothing.
 */
class TabTrackingUseCase @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {
    fun track(tabName: String?, tab: ProfileListTab) {
        val project = when (tabName) {
            TAB.MATCHES.toString() -> ProjectTracking.ProjectNames.matches_tab_click
            TAB.INVITATIONS.toString() -> ProjectTracking.ProjectNames.inbox_tab_click
            else -> return
        }
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(project, tab.fragmentTag.lowercase().replace(' ', '_'))
        )
    }
}
