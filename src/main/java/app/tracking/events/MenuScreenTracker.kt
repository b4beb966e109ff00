/*
 * Sends menu-screen events to the SnowPlow Kafka tracker. Each event becomes a payload that
 * ProjectTracking builds under the menu-screen project name and the generic project schema. Both
 * collaborators are injected, and each call sends one event straight away.
 */
package app.tracking.events

import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking.ProjectNames
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class MenuScreenTracker @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {

    /**
     * The event's name is used as the tracked event name.
     */
    fun trackMenuEvent(event: MenuScreenTrackingEvents) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectNames.my_zalvara_menu_screen,
                event.name
            )
        )
    }
}
