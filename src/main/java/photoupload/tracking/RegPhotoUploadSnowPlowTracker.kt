/*
 * Implements RegPhotoUploadPage1Tracker by forwarding each event to SnowPlowKafkaTracker under
 * schema_photo_upload, with ProjectTracking2 building the payload.
 */
package photoupload.tracking

import com.zalvara.android.tracking.RegPhotoUploadPage1Event
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import tracking.ProjectTracking2

/**
 * Snow Plow tracker implementation for photo upload registration events
 */
class RegPhotoUploadSnowPlowTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking2
) : RegPhotoUploadPage1Tracker {

    /**
     * Only eventName.name reaches the payload builder, so no other data from the event is sent.
     */
    override fun track(eventName: RegPhotoUploadPage1Event) {
        kafkaTracker.track(
            Schema.schema_photo_upload,
            projectTracking.buildPayload(
                eventName.name
            )
        )
    }
}
