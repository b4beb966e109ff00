/*
 * Records profile share events by building a share_profile tracking payload named after the event.
 * The payload is then sent to the Snowplow Kafka tracker under the generic project tracking
 * schema.
 */
package share.tracking

import com.zalvara.android.feature.profile.card.v2.tracking.ShareProfileCardEvents
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class ProfileShareTrackerImpl @Inject constructor(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) : ProfileShareTracker {

    override fun track(profileId: String, event: ShareProfileCardEvents) {
        // The payload carries the project name, the event's name and the profile id, and is built
        // before it is handed to the tracker.
        projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.share_profile,
            event.name,
            profileId = profileId
        ).also { payload -> kafkaTracker.track(Schema.generic_project_tracking_schema, payload) }
    }
}
