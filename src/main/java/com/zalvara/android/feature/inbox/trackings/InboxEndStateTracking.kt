/*
 * Reports which tab, filter or stack/list switch the user picked on an inbox end state. Each event
 * goes out as a generic project-tracking payload under the inbox_end_state project name through
 * the Snowplow Kafka tracker.
 */
package com.zalvara.android.feature.inbox.trackings

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class InboxEndStateTracking @Inject constructor(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    /**
     * Each constant's name is sent verbatim as the tracked value, so renaming one changes what
     * analytics receives.
     */
    enum class Events {
        INBOX_END_STATE_MORE_TAB_SELECTED,
        INBOX_END_STATE_REQUESTS_TAB_SELECTED,
        INBOX_END_STATE_DELETED_TAB_SELECTED,
        INBOX_END_STATE_RECEIVED_STACK_FILTER_CLICKED,
        INBOX_END_STATE_RECEIVED_LISTING_FILTER_CLICKED,
        INBOX_END_STATE_RECEIVED_SWITCHED_TO_STACK,
        INBOX_END_STATE_RECEIVED_SWITCHED_TO_LIST,
        INBOX_END_STATE_DELETED_FILTER_CLICKED,
        INBOX_END_STATE_PRIMARY_TAB_SELECTED,
        INBOX_END_STATE_GENERAL_TAB_SELECTED,
        INBOX_END_STATE_RECEIVED_PRIMARY_STACK_FILTER_CLICKED,
        INBOX_END_STATE_RECEIVED_PRIMARY_LISTING_FILTER_CLICKED,
        INBOX_END_STATE_RECEIVED_GENERAL_STACK_FILTER_CLICKED,
        INBOX_END_STATE_RECEIVED_GENERAL_LISTING_FILTER_CLICKED
    }

    /**
     * The payload is built from the project name and event name before sending; for example
     * INBOX_END_STATE_PRIMARY_TAB_SELECTED is sent as that exact string.
     */
    fun trackEvent(event: Events){
        val trackingPayload = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.inbox_end_state,
            event.name
        )
        kafkaTracker.track(Schema.generic_project_tracking_schema, trackingPayload)
    }
}
