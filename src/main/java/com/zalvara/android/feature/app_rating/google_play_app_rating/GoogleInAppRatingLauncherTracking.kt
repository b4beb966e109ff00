/*
 * Sends analytics events for the Google in-app rating feature. Each of the three methods takes an
 * enum constant's name and builds a payload tagged with the google_in_app_rating project. It then
 * sends that payload to the Kafka tracker under the generic project tracking schema. The payload
 * holds only the name, so constants with the same name in different enums would produce identical
 * events.
 */
package com.zalvara.android.feature.app_rating.google_play_app_rating

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class GoogleInAppRatingLauncherTracking @Inject constructor(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    /**
     * Screens from which the rating flow can be reached; sent through trackScreen.
     */
    enum class SCREEN {
        MY_ZALVARA_MENU_RATE_APP,
        DELETE_ACCOUNT,
        CUSTOMER_SATISFACTION
    }

    /**
     * Sent through trackReason; None is sent like any other name, not skipped.
     */
    enum class Reasons {
        None,
        Accept,
        Connect,
        AcceptReceived
    }

    /**
     * Progress of the rating flow; sent through trackEvent.
     */
    enum class TrackEvents {
        TASK_SUCCESS,
        LAUNCH_COMPLETE
    }

    fun trackScreen(event: SCREEN){
        val payload =
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.google_in_app_rating,
                event.name
            )
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            payload
        )
    }


    fun trackEvent(event: TrackEvents) {
        val payload =
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.google_in_app_rating,
                event.name
            )
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            payload
        )
    }

    fun trackReason(event: Reasons) {
        val payload =
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.google_in_app_rating,
                event.name
            )
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            payload
        )
    }

}
