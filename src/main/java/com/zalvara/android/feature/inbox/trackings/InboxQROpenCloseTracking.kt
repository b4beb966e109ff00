/*
 * Sends inbox QR viewed, opened and close events as generic project-tracking payloads under the
 * inbox_qr_open_close project name; each constant's lowercase name is the exact value sent.
 */
package com.zalvara.android.feature.inbox.trackings

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

class InboxQROpenCloseTracking @Inject constructor(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    enum class Events{
        viewed, opened, close
    }

    fun trackEvent(event: Events){
        val trackingPayload = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.inbox_qr_open_close,
            event.name
        )
        kafkaTracker.track(Schema.generic_project_tracking_schema, trackingPayload)
    }

}
