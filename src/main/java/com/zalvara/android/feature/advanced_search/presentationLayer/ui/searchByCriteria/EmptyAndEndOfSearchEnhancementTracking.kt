/*
 * Sends analytics events for empty and end-of-results search states. Each Events constant becomes
 * a payload built by ProjectTracking, which is sent through the Snowplow Kafka tracker under the
 * generic project schema.
 */
package com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria

import com.zalvara.android.utils.tracking.IProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class EmptyAndEndOfSearchEnhancementTracking @javax.inject.Inject constructor(private val projectTracking: ProjectTracking, private val kafkaTracker: SnowPlowKafkaTracker) {

    enum class Events{
        CHANGE_SEARCH_CRITERIA_FROM_EMPTY_STATE,
        GO_TO_MY_MATCHES_FROM_EMPTY_STATE,
        GO_TO_MY_MATCHES_FROM_END_STATE
    }


    /**
     * The tracked value is the constant's name, for example GO_TO_MY_MATCHES_FROM_END_STATE, so
     * renaming a constant changes the recorded event string.
     */
    fun trackEvent(events: Events){
        val payload = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.search_end_and_empty_state, events.name)
            kafkaTracker.track(Schema.generic_project_tracking_schema, payload)

    }

}
