/*
 * Sends profile-preview events through the SnowPlow Kafka tracker under the generic project
 * schema. The payload that ProjectTracking builds also carries the injected experiment bucket, so
 * each event can be linked to the experiment group.
 */
package app.tracking.events

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking.ProjectNames
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

/**
 * Implements ProfilePreviewEventTracker, so callers can depend on that type rather than on this
 * class.
 */
class ProfilePreviewTracker @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking,
    private val profilePreviewExperiment: ExperimentBucket
) : ProfilePreviewEventTracker {
    /**
     * Passes the given event name through unchanged, together with the same experiment bucket on
     * every call.
     */
    override fun trackEvent(eventName: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectNames.profile_preview,
                eventName,
                profilePreviewExperiment
            )
        )
    }
}
