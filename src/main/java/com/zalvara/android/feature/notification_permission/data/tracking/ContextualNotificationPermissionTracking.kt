/*
 * Turns contextual notification-permission UI events into tracking records. trackEvent asks
 * ProjectTracking for a payload keyed by a fixed project name and the event's constant name, then
 * passes it to the Kafka-backed SnowPlow tracker under the generic project schema.
 */
package com.zalvara.android.feature.notification_permission.data.tracking

import contextual_tracking.ContextualLayerTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class ContextualNotificationPermissionTracking @Inject constructor(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) : ContextualLayerTracking {

    /**
     * Builds and sends one payload per call, with no buffering or deduplication here, so calling
     * it twice for the same event logs it twice.
     */
    override fun trackEvent(event: Events) {
        val payload = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.contextual_notification_permission_new,
            event.name
        )
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload)
    }

    /**
     * Each constant's name string is the value that gets sent, so renaming a constant changes what
     * is recorded. The constants form a DR group and an ON_INTEREST_SENT group with matching
     * steps.
     */
    enum class Events {
        NEW_CONTEXTUAL_LAYER_DR_DISPLAYED,
        NEW_CONTEXTUAL_LAYER_DR_ANDROID_PERMISSION_LAYER_DISPLAYED,
        NEW_CONTEXTUAL_LAYER_DR_ALLOW_CLICKED,
        NEW_CONTEXTUAL_LAYER_DR_MAYBE_LATER_CLICKED,
        NEW_CONTEXTUAL_LAYER_DR_PERMISSION_ALLOWED,
        NEW_CONTEXTUAL_LAYER_DR_PERMISSION_DENIED,
        NEW_CONTEXTUAL_LAYER_DR_OS13_OR_ABOVE_NAVIGATE_TO_APP_INFO,
        NEW_CONTEXTUAL_LAYER_DR_OS12_OR_BELOW_NAVIGATED_TO_APP_INFO,

        NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_DISPLAYED,
        NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_ANDROID_PERMISSION_LAYER_DISPLAYED,
        NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_YES_CLICKED,
        NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_NOT_NOW_CLICKED,
        NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_PERMISSION_ALLOWED,
        NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_PERMISSION_DENIED,
        NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_OS13_OR_ABOVE_NAVIGATED_TO_APP_INFO,
        NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_OS12_OR_BELOW_NAVIGATED_TO_APP_INFO,


    }
}
