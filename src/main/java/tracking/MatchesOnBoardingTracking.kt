package tracking

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import javax.inject.Inject

/**
 * Events of the matches onboarding (welcome layer, privacy sheet, nudges, tooltips), sent as CTA
 * events with the profile they concern, if any.
 */
open class MatchesOnBoardingTracking @Inject constructor(
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    fun track(event: String) = trackEvent(event, null)

    fun trackEvent(event: String, profileId: String? = null) {
        kafkaTracker.track(
            Schema.app_cta_tracking,
            mapOf("event_type" to "matches_onboarding", "event_name" to event, "profile_id" to profileId)
        )
    }
}
