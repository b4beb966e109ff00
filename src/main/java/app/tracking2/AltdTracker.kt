/*
 * Sends app-launch-to-destination events as self-describing Snowplow events, built on the caching
 * tracker base. Only events that resolve to app_launch_to_destination are accepted, and caching
 * and the duplicate check see just the event's name entry. sendEvent merges a few event fields
 * with fixed build properties and the member login, then drops null values before sending.
 */
package app.tracking2

import android.os.Build
import analytics.TrackerFactory
import app.di6.AppExecutors
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import com.zalvara.android.repo.member.MemberRepository

class AltdTracker @javax.inject.Inject constructor(executors: AppExecutors, private val memberRepo: MemberRepository) : CachingTracker(executors) {
    override fun trackerName() = "ALTDTracker"

    companion object {
        private val appLaunchEvents = listOf(TrackableEvent.app_launch_to_destination)
    }

    /**
     * Only the name entry reaches the base class. Two events with the same name but a different
     * duration or refresh therefore look identical to its cache and to its already-sent check.
     */
    override fun cacheEvent(data: Map<String, Any>) {
        val dataToBeCached = data.filter { it.key == "name" }
        super.cacheEvent(dataToBeCached)
    }

    override fun isAlreadySent(data: Map<String, Any>): Boolean {
        val filteredEvent = data.filter { it.key == "name" }
        return super.isAlreadySent(filteredEvent)
    }

    override fun canHandle(data: Map<String, Any?>): Boolean {
        return appLaunchEvents.contains(data.toTrackableEvent())
    }

    /**
     * Only name, duration and refresh are copied from the event, and other keys are ignored.
     * Nulls, such as a missing duration or a member without a login, are removed before sending,
     * and true is returned either way.
     */
    override fun sendEvent(data: Map<String, Any>): Boolean {
        val memberlogin = memberRepo.getData()?.account?.memberlogin
        val userInfo = mapOf(
            "memberlogin" to memberlogin
        )
        val constProps = mapOf(
            "platform" to "android",
            "os_version" to Build.VERSION.SDK_INT,
            "version_name" to "9.51.1",
            "version_code" to 110,
            "env" to "release/yadav"
        )

        val extraData = mapOf(
            "name" to data["name"],
            "duration" to data["duration"],
            "refresh" to data["refresh"]
        ) + constProps + userInfo

        val final = extraData.filter {
            it.value != null
        }
        // A new tracker is built on every send and tied to the current member login, which may be
        // null.
        val tracker = TrackerFactory.createTracker(
            TrackingHelper.getAppilicationContext(), memberlogin
        )
        tracker.track(
            SelfDescribing.builder()
                .eventData(SelfDescribingJson("iglu:com.zalvara/AppLaunchToDestination/jsonschema/2-0-0", final))
                .build()
        )
        return true
    }
}
