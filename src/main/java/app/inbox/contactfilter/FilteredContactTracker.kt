/*
 * Recognizes the two filtered contact statuses regardless of letter case, and sends a filtered-out
 * communication event to the Kafka tracker with a payload built by the project tracking helper
 * from the tracking string and the profile id.
 */
package app.inbox.contactfilter

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import relationship.RelationshipRepository
import java.util.Locale

/**
 * Handles tracking for filtered out contact scenarios.
 */
class FilteredContactTracker @javax.inject.Inject constructor(
    private val appPreferenceHelper: IPreferenceHelper,
    private val relationshipRepo: RelationshipRepository,
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {

    companion object {
        private const val CONTACT_STATUS_MEMBER_FILTERED = "member_filtered"
        private const val CONTACT_STATUS_MEMBER_FILTERED_CONTACTED = "member_filtered_contacted"
    }

    /**
     * Both sides are lowercased with the default locale before comparing, so "Member_Filtered"
     * matches; any other status, including an empty one, returns false.
     */
    fun isFilteredContactStatus(contact_status: String): Boolean =
        (contact_status.lowercase(Locale.getDefault()) == CONTACT_STATUS_MEMBER_FILTERED_CONTACTED
                || contact_status.lowercase(Locale.getDefault()) == CONTACT_STATUS_MEMBER_FILTERED)

    fun trackFilteredOutCommunication(tracking: String, profileId: String) {
        // An empty tracking string sends no event at all.
        if (tracking.isEmpty())
            return

        kafkaTracker.track(Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.filtered_out_communication,
                tracking, profileId = profileId))
    }
}
