/*
 * Implements EventTracker by forwarding each event name and trigger to
 * CrossPlatformProjectTracking with a fixed project name and bucket B, so every event it records
 * lands under that one project and bucket.
 */
package app.tracking7

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class CrossPlatformEventTracker @javax.inject.Inject constructor(
    private val crossPlatformProjectTracking: CrossPlatformProjectTracking,
) : EventTracker {
    override fun trackEvent(eventName: String, trigger: String) {
        crossPlatformProjectTracking.track(
            payload = CrossPlatformProjectTracking.TrackPayload(
                projectName = CrossPlatformProjectTracking.ProjectNames.biodata_dowload,
                eventName = eventName,
                bucket = ExperimentBucket.B,
                triggerPoint = trigger
            )
        )
    }
}
