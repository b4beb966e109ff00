package app.tracking

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/**
 * The onboarding (bulk connect) screen's project events: each event name goes out as one
 * generic project-tracking event of the onboarding project.
 */
class KibanaTracking @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {
    fun track(eventName: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.onboarding, eventName)
        )
    }

    /** [eventName] with [label] after it ("viewed", "skipped_menu"); an empty label adds nothing. */
    fun trackEvent(eventName: String, label: String) =
        track(if (label.isEmpty()) eventName else "${eventName}_$label")
}
