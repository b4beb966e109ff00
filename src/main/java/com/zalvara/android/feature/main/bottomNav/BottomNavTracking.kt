/*
 * Sends a bottom-navigation click to the Kafka tracker, keyed by the name of the enum constant.
 */
package com.zalvara.android.feature.main.bottomNav

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class BottomNavTracking @Inject constructor(
        private val projectTracking: ProjectTracking,
        private val kafkaTracker: SnowPlowKafkaTracker
) {

    enum class Events {
        BOTTOM_NAV_MY_ZALVARA_CLICKED,
        BOTTOM_NAV_MATCHES_CLICKED,
        BOTTOM_NAV_INBOX_CLICKED,
        BOTTOM_NAV_CHAT_CLICKED,
        BOTTOM_NAV_PREMIUM_CLICKED,
    }
    /**
     * The payload comes from projectTracking under the bottom_nav_bar_click_tracking project, with
     * event.name such as "BOTTOM_NAV_CHAT_CLICKED" as its value. It is sent with the generic
     * project tracking schema.
     */
    fun trackEvent(event: Events) {
        kafkaTracker.track(
                Schema.generic_project_tracking_schema,
                projectTracking.getTrackingPayload(
                    ProjectTracking.ProjectNames.bottom_nav_bar_click_tracking,
                    event.name
        ))
    }

}
