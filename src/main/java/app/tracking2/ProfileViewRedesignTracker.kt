/*
 * Sends profile-view interactions such as connect, chat, call and upload requests to a Snowplow
 * profile-view-redesign schema. Each payload combines the event map with account details from the
 * member repository and a fixed campaign bucket. Events are sent only while member data is loaded;
 * otherwise sendEvent returns false. Because a false result is never cached, the same event is
 * sent again when it next arrives.
 */
package app.tracking2

import analytics.TrackerFactory
import android.os.Build
import app.di6.AppExecutors
import app.member.MemberRepository2
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class ProfileViewRedesignTracker @javax.inject.Inject constructor(
    executors: AppExecutors,
    private val memberRepo: MemberRepository2,
) : CachingTracker(executors) {
    private val trackerLabel = "ProfileViewRedesignMBTracker"

    override fun trackerName(): String = trackerLabel

    override fun canHandle(data: Map<String, Any?>) =
        TRACKED_EVENTS.contains(data.toTrackableEvent())

    companion object {
        private val TRACKED_EVENTS = listOf(
            TrackableEvent.connect,
            TrackableEvent.connect_confirmed,
            TrackableEvent.MARK_AS_VIEWED,
            TrackableEvent.profile_view_zalvara_chat,
            TrackableEvent.profile_view_whatsapp,
            TrackableEvent.profile_view_call,
            TrackableEvent.profile_view_call_with_connect,
            TrackableEvent.profile_view_photos_upload_by_request,
            TrackableEvent.profile_view_phone_upload_by_request,
            TrackableEvent.profile_view_add_astro_details,
            TrackableEvent.profile_view_add_family_details,
            TrackableEvent.super_connect,
            TrackableEvent.super_connect_confirmed
        )
    }

    override fun sendEvent(data: Map<String, Any>): Boolean {
        // Defaults stop null values reaching the payload: missing strings become "" and a missing
        // position becomes -1.
        val eventRef = data["evt_ref"] ?: ""
        val eventLoc = data["evt_loc"] ?: ""
        val profileId = data["profile_id"] ?: ""
        val position = data["position"] ?: -1
        // Returns false when memberRepo.data is null, so the send counts as failed.
        memberRepo.data?.let {
            // "nri" holds the negation of isMemberRI(). The campaigns entry always reports bucket
            // B as a string, whatever the member's actual assignment.
            val payload = mapOf(
                "event_location" to eventLoc,
                "event_referrer" to eventRef,
                "memberlogin" to it.account.memberlogin,
                "member" to mapOf(
                    "premium" to it.account.isPremium,
                    "nri" to !it.isMemberRI(),
                    "gender" to it.basic.gender
                ),
                "profileid" to profileId,
                "position" to position,
                "platform" to "android",
                "event_name" to data.toTrackableEvent().toString(),
                "os_version" to Build.VERSION.SDK_INT,
                "app_version" to "9.51.1",
                "campaigns" to mapOf(
                    "CA000415" to ExperimentBucket.B.toString()
                ),
            )
            // A tracker is built on each call and keyed by the member's login.
            TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), it.account.memberlogin)
                .track(
                    SelfDescribing.builder()
                        .eventData(
                            SelfDescribingJson(
                                "iglu:com.zalvara/profile_view_redesign_tracking/jsonschema/2-0-0",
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
