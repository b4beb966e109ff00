/*
 * Sends screen_tracking events to Snowplow under the AppScreenTracking2 schema. The payload
 * combines the screen name and type from data, the AppSession uuid, platform and version fields,
 * and the current member login. Null values are dropped before tracking, and TrackerFactory
 * creates a tracker for that login on each call.
 */
package app.tracking2

import android.os.Build
import analytics.TrackerFactory
import app.di6.AppExecutors
import com.zalvara.android.repo.member.MemberRepository
import app.tracking8.AppSession
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.trackers.framework.ScreenTrackType
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class ScreenTracker @javax.inject.Inject constructor(
    executors: AppExecutors,
    private val memberRepo: MemberRepository
) : CachingTracker(executors) {
    override fun trackerName() = "ScreenTracker"

    override fun canHandle(data: Map<String, Any?>) = screenEvents.contains(data.toTrackableEvent())
    override fun sendEvent(data: Map<String, Any>): Boolean {
        val user = mapOf(
            "memberlogin" to memberRepo.data?.account?.memberlogin
        )

        val version = mapOf(
            "platform" to "android",
            "os_version" to Build.VERSION.SDK_INT,
            "app_version" to "9.51.1"

        )
        // The screen name is read from the "name" key. "type" falls back to the
        // ScreenTrackType.CREATED string when data has none.
        val payload = mapOf(
            "screen" to data["name"],
            "type" to (data["type"] ?: ScreenTrackType.CREATED.toString()),
            "uuid" to AppSession.uuid
        )

        // A missing screen name, uuid or memberlogin is removed here. The three maps share no
        // keys, so the merge order loses nothing.
        val payloadMap = (payload + version + user).filter { it.value != null }

        TrackerFactory.createTracker(
            TrackingHelper.getAppilicationContext(),
            user["memberlogin"] as String?
        ).track(
            SelfDescribing.builder()
                .eventData(
                    SelfDescribingJson(
                        "iglu:com.zalvara/AppScreenTracking2/jsonschema/1-0-0",
                        payloadMap
                    )
                )
                .build()
        )

        // Returns true whether or not a member or screen name was available.
        return true
    }

    companion object {
        private val screenEvents = listOf(
            TrackableEvent.screen_tracking
        )
    }
}
