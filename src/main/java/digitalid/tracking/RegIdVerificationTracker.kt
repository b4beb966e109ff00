/*
 * Sends registration ID-verification tracking events through kafkaTracker. Each event's name is
 * turned into a tracking payload for the super_connect project by projectTracking, and that
 * payload is then tracked under the generic project tracking schema.
 */
package digitalid.tracking

import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class RegIdVerificationTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {

    fun trackEvent(event: RegIdVerificationTrackingEvent) {
        // Only the event's name goes into the payload, so any other data the event holds is not
        // sent.
        val json = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.super_connect,
            event.name
        )
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            json
        )
    }
}
