/*
 * Sends each splash event to the generic project tracker using the event's name, with a fixed
 * project, bucket B and splash screen trigger point.
 */
package app.splash

import com.zalvara.android.feature.splash.SplashTrackingEvents
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class GenericSplashTracker(private val tracking: GenericProjectTracking) : SplashTrackingListener {

    override fun onSplashEvent(event: SplashTrackingEvents) {
        tracking.track(
            GenericProjectTracking.TrackPayload(
                projectName = GenericProjectTracking.ProjectNames.splash_screen,
                eventName = event.name,
                bucket = ExperimentBucket.B,
                triggerPoint = "SplashScreen"
            )
        )
    }

}
