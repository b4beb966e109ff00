/*
 * Analytics tracker that accepts only the partner_prefs_suggestions event and forwards it to
 * Snowplow as a self-describing event. canHandle filters incoming maps by the trackable event they
 * map to. sendEvent builds a payload from the event's suggestions_tracking value, fixed platform
 * and app_version fields, and the current member login. It then creates a tracker for that login
 * and sends the event. Caching and dispatch timing come from CachingTracker.
 */
package rensato

import analytics.TrackerFactory
import app.di6.AppExecutors
import app.member.MemberRepository2
import app.tracking2.CachingTracker
import app.tracking8.toTrackableEvent

import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.mapSchema
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class PartnerPrefsTracker @javax.inject.Inject constructor(executors: AppExecutors, private val memberRepo: MemberRepository2) : CachingTracker(executors) {

    private val trackerName: String = "PartnerPerfsTracker"

    override fun trackerName(): String {
        return this.trackerName
    }


    companion object {
        private val partnerPrefsEvents = listOf(TrackableEvent.partner_prefs_suggestions)
    }

    override fun canHandle(data: Map<String, Any?>): Boolean {
        return partnerPrefsEvents.contains(data.toTrackableEvent())
    }

    override fun sendEvent(data: Map<String, Any>): Boolean {

        val memberlogin = this.memberRepo.getData()?.account?.memberlogin
        // The login is null when no member data or account is loaded; that entry is filtered out
        // below.
        val userData : Map<String,String?> = mapOf("memberlogin" to memberlogin)

        val trackData = mapOf(
            "event" to "partner_prefs_suggestions",
            "suggestions_tracking" to data["suggestions_tracking"].toString()
        )

        val headerData : Map<String,Any> = mapOf(
            "platform" to "android",
            "app_version" to "9.51.1"
        )


        val payload = (trackData + headerData + userData).filterValues { it != null }

        val event = SelfDescribing.builder()
            .eventData(SelfDescribingJson(Schema.partner_preference_suggestions.mapSchema(),payload))
            .build()

        TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberlogin).track(event)

        return true
    }
}
