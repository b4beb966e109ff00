package com.zalvara.android.utils.tracking

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/**
 * Sends each exit-intent event as an exit_intent project event.
 */
class ExitIntentTrackingUseCase @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: IProjectTracking
) : IExitIntentTracker {

    override fun trackEvent(event: ExitIntentEvents) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.exit_intent, event.eventName)
        )
    }
}
