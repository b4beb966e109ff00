/*
 * Implements SwipeTracker by turning each RequestDTO into a cross-platform tracking payload and
 * sending it at once. The project name and bucket B are fixed, so only the event name and profile
 * id change between calls.
 */
package app.tracking5

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class CrossPlatformSwipeTracker(
    private val crossPlatformProjectTracking: CrossPlatformProjectTracking
) : SwipeTracker {

    override fun track(requestDTO: RequestDTO) {
        val payload = CrossPlatformProjectTracking.TrackPayload(
            projectName = CrossPlatformProjectTracking.ProjectNames.matches_swipe_paradigm,
            eventName = requestDTO.event.name,
            bucket = ExperimentBucket.B,
            profileId = requestDTO.profileId
        )
        crossPlatformProjectTracking.track(payload)
    }
}
