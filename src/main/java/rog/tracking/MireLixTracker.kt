/*
 * Sends the load-screen tracking event through kafkaTracker under the generic project schema. The
 * payload comes from projectTracking, keyed by the load_rog_overview_screen project name plus the
 * event's name.
 */
package rog.tracking

import com.zalvara.android.feature.rog.rog_overview.tracking.LoadMireLixScreenTrackingEvent
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class MireLixTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {

    fun trackLoadMireLixScreen(event: LoadMireLixScreenTrackingEvent){
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.load_rog_overview_screen,event.name)
        )
    }
}
