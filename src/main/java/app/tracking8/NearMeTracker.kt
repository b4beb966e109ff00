/*
 * Tracks location-based near-me events as a caching tracker. canHandle accepts only maps whose
 * event_type resolves to location_based_near_me. sendEvent builds a Snowplow self-describing event
 * from the current member, fixed build details and the event's profile and state fields. It then
 * sends that event through a tracker created for the member's login.
 */
package app.tracking8

import analytics.TrackerFactory
import android.os.Build
import app.di6.AppExecutors
import app.tracking2.CachingTracker
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import member.MemberRepository2

class NearMeTracker @javax.inject.Inject constructor(executors: AppExecutors, private val memberRepo: MemberRepository2) : CachingTracker(executors) {

    companion object {
        private val NEAR_ME_EVENTS = listOf(TrackableEvent.location_based_near_me)
    }

    override fun canHandle(data: Map<String, Any?>): Boolean {
        return NEAR_ME_EVENTS.contains(data.toTrackableEvent())
    }

    private val name = "LocationBasedNearMeTracker"

    override fun trackerName(): String {
        return name
    }

    override fun sendEvent(data: Map<String, Any>): Boolean {
        // When no member data is loaded, nothing is sent and false is returned.
        val member = memberRepo.data ?: return false

        val commonEvent = mapOf(
            "memberlogin" to member.account.memberlogin,
            "platform" to "android",
            "event_name" to data.toTrackableEvent().toString(),
            "os_version" to Build.VERSION.SDK_INT,
            "app_version" to "9.51.1",
            "version_code" to 110,
            "build_type" to "release",
            "flavor" to "yadav"
        )

        val eventExtra = mapOf(
            "profile_id" to data["profile_id"],
            "state" to data["state"],
        )

        // The two key sets do not overlap, so + only merges them. filterValues then drops a
        // missing profile_id or state instead of sending null, e.g. data holding only state keeps
        // state and loses profile_id.
        val payload = (eventExtra + commonEvent).filterValues { it != null }

        trackerName()

        val snowplowSchema = mapSchema(Schema.location_based_near_me_tracking)

        // A new tracker is built on every send, keyed by the member's login.
        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), member.account.memberlogin)
            .track(
                SelfDescribing.builder()
                    .eventData(
                        SelfDescribingJson(snowplowSchema, payload)
                    )
                    .build()
            )

        return true
    }
}
