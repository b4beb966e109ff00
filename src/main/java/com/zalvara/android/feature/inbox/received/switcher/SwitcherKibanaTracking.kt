/*
 * Sends inbox switcher events to the Snowplow Kafka tracker under the generic project tracking
 * schema. Each payload is built from the inbox pending switcher project name and the event's enum
 * name.
 */
package com.zalvara.android.feature.inbox.received.switcher

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class SwitcherKibanaTracking(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {

    fun trackEvent(event: Events) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.inbox_pending_switcher,
                event.name
            )
        )
    }

    /**
     * The constant names are sent as-is as the event string, so renaming a constant changes the
     * tracked value.
     */
    enum class Events {
        switch_to_stack,
        switch_to_listing
    }
}
