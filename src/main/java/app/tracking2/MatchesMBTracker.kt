/*
 * Sends matches-card and connect events to Snowplow under the matches_card_tracking_2 schema.
 * sendEvent reads event fields from data with defaults and nests member attributes from memberRepo
 * under "member". It then tracks the event through a tracker created for the member's login.
 * Nothing is sent, and false is returned, when memberRepo holds no data.
 */
package app.tracking2

import android.os.Build
import analytics.TrackerFactory
import app.di6.AppExecutors
import app.member.repo.MemberRepository2
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class MatchesMBTracker @javax.inject.Inject constructor(
    executors: AppExecutors,
    private val memberRepo: MemberRepository2
) : CachingTracker(executors) {
    override fun trackerName() = "MatchesMBTracker"

    companion object {
        private val matchesEvents = listOf(
            TrackableEvent.connect,
            TrackableEvent.connect_confirmed,
            TrackableEvent.matches_card_viewed,
            TrackableEvent.profile_view_from_list,
            TrackableEvent.MARK_AS_VIEWED,
            TrackableEvent.super_connect,
            TrackableEvent.super_connect_confirmed
        )
    }

    override fun canHandle(data: Map<String, Any?>) = matchesEvents.contains(data.toTrackableEvent())

    override fun sendEvent(data: Map<String, Any>): Boolean {
        // A missing field defaults to an empty string, and position defaults to -1, so every
        // payload key gets a non-null value.
        val eventReferrer = data["evt_ref"] ?: ""
        val eventLocation = data["evt_loc"] ?: ""
        val profileId = data["profile_id"] ?: ""
        val position = data["position"] ?: -1

        // Member data is required: the account supplies both the payload login and the login used
        // to create the tracker.
        memberRepo.data?.let {
            // Premium status, NRI location flag and gender are sent as a nested object under the
            // "member" key.
            val user = mapOf(
                "premium" to it.account.isPremium,
                "nri" to it.location.isNriplus(),
                "gender" to it.basic.gender
            )

            val payload = mapOf(
                "event_location" to eventLocation,
                "event_referrer" to eventReferrer,
                "memberlogin" to it.account.memberlogin,
                "member" to user,
                "profileid" to profileId,
                "position" to position,
                "platform" to "android",
                "event_name" to data.toTrackableEvent().toString(),
                "os_version" to Build.VERSION.SDK_INT,
                "app_version" to "9.51.1",
                "campaigns" to emptyMap<String, Any>()
            )

            TrackerFactory.createTracker(
                TrackingHelper.getAppilicationContext(), it.account.memberlogin
            ).track(
                SelfDescribing.builder()
                    .eventData(
                        SelfDescribingJson(
                            "iglu:com.zalvara/matches_card_tracking_2/jsonschema/1-0-0",
                            payload
                        )
                    )
                    .build()
            )

            return true
        }

        return false
    }
}
