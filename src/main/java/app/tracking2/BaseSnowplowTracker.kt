/*
 * Defines the shared base for trackers that send events to Snowplow. Subclasses list the events
 * they accept and the schema URL to send them under. Background dispatch and the in-memory
 * duplicate cache come from CachingTracker. sendPayload is the one step that wraps a map as a
 * self-describing event and sends it.
 */
package app.tracking2

import analytics.TrackerFactory
import app.di6.AppExecutors
import app.tracking8.toTrackableEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

abstract class BaseSnowplowTracker(
    private val executors: AppExecutors
) : CachingTracker(executors) {
    abstract val trackableEvents: List<TrackableEvent>
    abstract val schemaUrl: String

    override fun canHandle(data: Map<String, Any?>) = trackableEvents.contains(data.toTrackableEvent())

    protected fun sendPayload(payload: Map<String, Any>, skipTracking: Boolean = false) {
        log("track: $payload")
        if (!skipTracking) {
            // A new tracker is built for each send and keyed by the payload's "memberlogin" value,
            // which is null when the key is absent; a non-String value there makes the cast throw.
            TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), payload["memberlogin"] as String?)
                .track(
                    SelfDescribing.builder()
                        .eventData(SelfDescribingJson(schemaUrl, payload))
                        .build()
                )
        }
    }
}
