/*
 * ActionEventTracker that sends each event through SnowPlowKafkaTracker with the generic project
 * tracking schema. Both methods build the payload the same way, under the astro_revamp project
 * name.
 */
package tracking

import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class ActionTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) : ActionEventTracker {

    override fun trackAction(eventName: ACTIONS, profileID: String) {
        // The event name is the enum constant's name, so renaming a constant changes the tracked
        // value.
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.astro_revamp,
                eventName.name, profileId = profileID
            )
        )
    }

    /**
     * Same payload as trackAction; only the enum type differs.
     */
    override fun trackAstroEvent(eventName: AstroRevampTrackingEvents, profileID: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.astro_revamp, eventName.name, profileId = profileID
            )
        )
    }
}
