/*
 * Turns each ScreenTimeCallbacks hook into one onboarding_premium_pitch event sent through
 * CrossPlatformProjectTracking: started reports close_button_clicked, stopped reports
 * view_plans_clicked and reset reports layer_dismissed. No state is kept, so each call sends
 * exactly one event whatever came before.
 */
package contextual.onboarding

import app.family.di.ScreenTimeCallbacks
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The experiment bucket is fixed at B in every event rather than read from an assignment.
 */
class EvriNorTrackerImpl @javax.inject.Inject constructor(
    private val tracker: CrossPlatformProjectTracking
) : ScreenTimeCallbacks {
    override fun onTrackingStarted() {
        tracker.track(
            CrossPlatformProjectTracking.TrackPayload(
                CrossPlatformProjectTracking.ProjectNames.onboarding_premium_pitch,
                "close_button_clicked",
                ExperimentBucket.B
            )
        )
    }

    override fun onTrackingStopped() {
        tracker.track(
            CrossPlatformProjectTracking.TrackPayload(
                CrossPlatformProjectTracking.ProjectNames.onboarding_premium_pitch,
                "view_plans_clicked",
                ExperimentBucket.B
            )
        )
    }

    override fun onTrackingReset() {
        tracker.track(
            CrossPlatformProjectTracking.TrackPayload(
                CrossPlatformProjectTracking.ProjectNames.onboarding_premium_pitch,
                "layer_dismissed",
                ExperimentBucket.B
            )
        )
    }
}
