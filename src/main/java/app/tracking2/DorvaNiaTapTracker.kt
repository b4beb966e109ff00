/*
 * Sends a "notification_tap" self-describing Snowplow event for TrackableEvent.dorvania_tap, the
 * only event canHandle accepts. sendEvent builds the payload from fixed platform and version
 * values plus the current member login read from memberRepo. It then tracks the event through a
 * tracker that TrackerFactory creates on each call for that login.
 */
package app.tracking2

import analytics.TrackerFactory
import app.di6.AppExecutors
import app.member.repo.MemberRepository2
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class DorvaNiaTapTracker @javax.inject.Inject constructor(
    executors: AppExecutors,
    private val memberRepo: MemberRepository2
) : CachingTracker(executors) {
    override fun trackerName() = "DorvaNiaTapTracker"

    override fun canHandle(data: Map<String, Any?>) =
        dorvaNiaTapEvents.contains(data.toTrackableEvent())

    /**
     * The incoming data is not read; every field comes from constants or the repository.
     */
    override fun sendEvent(data: Map<String, Any>): Boolean {
        val user = mapOf(
            "memberlogin" to memberRepo.data?.account?.memberlogin
        )

        val version = mapOf(
            "platform" to "android",
            "app_version" to "9.51.1"
        )

        val payload = mapOf(
            "event" to "notification_tap"
        )

        // Later maps win on key clashes. When no member data is loaded the null memberlogin is
        // dropped, leaving only event, platform and app_version, while createTracker still
        // receives null.
        val payloadMap = (payload + version + user).filter { it.value != null }

        // The schema comes from Schema.dorvania_tap via mapSchema, not from a literal schema URI.
        TrackerFactory.createTracker(
            TrackingHelper.getAppilicationContext(),
            user["memberlogin"]
        ).track(
            SelfDescribing.builder()
                .eventData(
                    SelfDescribingJson(
                        Schema.dorvania_tap.mapSchema(),
                        payloadMap
                    )
                )
                .build()
        )

        // Returns true even when no member login was available.
        return true
    }

    companion object {
        private val dorvaNiaTapEvents = listOf(
            TrackableEvent.dorvania_tap
        )
    }
}
