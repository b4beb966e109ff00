package fentaren.tracking

import com.zalvara.android.feature.fentaren.tracking.FentarenTrackingEvents
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class SnowPlowPaywallTracker(private val kafkaTracker: SnowPlowKafkaTracker,
                             private val projectTracking: ProjectTracking) : PaywallTrackingListener {

    override fun onPaywallEvent(eventName: FentarenTrackingEvents) {
        // The enum constant's name is sent as the event name, so renaming a
        // FentarenTrackingEvents constant changes the recorded value.
        kafkaTracker.track(Schema.generic_project_tracking_schema,
                projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.fentaren, eventName.name))
    }
}
