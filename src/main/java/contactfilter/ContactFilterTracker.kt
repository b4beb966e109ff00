package contactfilter

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/**
 * Tracks the contact-filter screens: the screen being viewed, and each field viewed, clicked or
 * upgraded from, with the field's name and whether it was locked for the member.
 */
class ContactFilterTracker @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {

    fun trackScreenView() {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.contact_filters, "screen_viewed")
        )
    }

    fun trackEvent(eventName: String, fieldName: String, isLocked: Boolean) {
        val payload = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.contact_filters, eventName) +
                mapOf("field_name" to fieldName, "is_locked" to isLocked)
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload)
    }
}
