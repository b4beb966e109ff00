package com.zalvara.android.utils.tracking

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/**
 * Sends each exit-intent event as an exit_intent project event, with the section the member was
 * last in (none before the first setSection).
 */
class ExitIntentTrackingUseCase @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: IProjectTracking
) : IExitIntentTracker {

    @Volatile
    private var section: Sections? = null

    override fun setSection(section: Sections) {
        this.section = section
    }

    override fun trackEvent(event: ExitIntentEvents) {
        val payload = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.exit_intent, event.eventName)
        val current = section
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            if (current == null) payload else payload + ("section" to current.name)
        )
    }
}
