/*
 * Forwards each EventCallback event to CrossPlatformProjectTracking as a profile_id_copy payload.
 * The action becomes the event name and the value is sent as profileId.
 */
package app.profile.tracking

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

class CrossPlatformTracker @Inject constructor(
        private val crossPlatformProjectTracking: CrossPlatformProjectTracking
) : EventCallback {


    override fun onEvent(action: String, value: String) {
        crossPlatformProjectTracking.track(
                CrossPlatformProjectTracking.TrackPayload(
                        CrossPlatformProjectTracking.ProjectNames.profile_id_copy,
                        eventName = action, bucket = ExperimentBucket.B,
                        profileId = value
                )
        )
    }
}
