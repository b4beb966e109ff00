/*
 * Turns an onboarding or inbox event into a tracking payload and sends it. The payload is built
 * from the super_connect project name and the event's constant name, and is sent with the generic
 * project tracking schema.
 */
package com.zalvara.android.feature.super_connect.tracking

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class AlneLixTracking @Inject constructor(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    /**
     * Each constant's name is sent as the event string, so renaming a constant changes what is
     * tracked.
     */
    enum class Events {
        INBOX_SUPER_CONNECT_FILTER_APPLIED,
        INBOX_SUPER_CONNECT_FILTER_UN_APPLIED,
        SUPER_CONNECT_ON_BOARDING_SHOWN,
        SUPER_CONNECT_ON_BOARDING_SHOWN_SOURCE_NOTIFICATION,
        SUPER_CONNECT_ON_BOARDING_CLOSED_BY_USER,
        SUPER_CONNECT_ON_BOARDING_CLOSED_BY_USER_SOURCE_NOTIFICATION,
        SUPER_CONNECT_CLICK_BLOCKED_EXHAUSTED,
        SUPER_CONNECT_PREMIUM_PROPOSAL_SHOWN,
        SUPER_CONNECT_PREMIUM_PROPOSAL_CLOSED_BY_USER,
        SUPER_CONNECT_REPLENISH_TOOLTIP_SHOWN,
        ;
    }

    fun trackEvent(event : Events) {
        val payload = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.super_connect,
            event.name
        )
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload)
    }

}
