/*
 * Sends app rating events to a Snowplow rating schema. The payload merges the event's via, rating
 * and feedback values with fixed build details and the member login, then drops any null entries.
 * A send is reported as successful whenever no exception is thrown.
 */
package app.tracking2

import analytics.TrackerFactory
import android.os.Build
import app.di6.AppExecutors
import app.member.MemberRepository2
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class RatingTracker @javax.inject.Inject constructor(
    executors: AppExecutors,
    private val memberRepo: MemberRepository2,
) : CachingTracker(executors) {
    private val trackerLabel = "RatingTracker"

    override fun trackerName(): String = trackerLabel

    override fun canHandle(data: Map<String, Any?>) =
        RATING_EVENTS.contains(data.toTrackableEvent())

    companion object {
        private val RATING_EVENTS = listOf(TrackableEvent.app_rating_tracking)
    }

    override fun sendEvent(data: Map<String, Any>): Boolean {
        val memberlogin = memberRepo.data?.account?.memberlogin
        // The maps are joined with plus, so a later map would win on a duplicate key. The null
        // filter then removes absent values. For example, with no feedback and no loaded member,
        // the "feedback" and "memberlogin" keys are left out entirely.
        val payload = (mapOf(
            "via" to data["via"],
            "rating" to data["rating"],
            "feedback" to data["feedback"]
        ) + mapOf(
            "platform" to "android",
            "os_version" to Build.VERSION.SDK_INT,
            "app_version" to "9.51.1",
            "version_code" to 110,
            "build_type" to "release",
            "flavor" to "yadav"
        ) + mapOf(
            "memberlogin" to memberlogin
        ))
            .filter { it.value != null }
        log("track: $payload")
        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberlogin)
            .track(
                SelfDescribing.builder()
                    .eventData(SelfDescribingJson("iglu:com.zalvara/app_rating_tracking/jsonschema/1-0-0", payload))
                    .build()
            )

        // Returns true even when memberlogin is null, so the event can still be cached.
        return true
    }
}
