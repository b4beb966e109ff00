/*
 * Sends registration page 1 tracking payloads as self-describing events under one fixed schema.
 * Each event builds a tracker from the application context and the payload's memberlogin entry.
 */
package app.tracking.regpage

import analytics.TrackerFactory.createTracker
import app.registration.tracking.RegPage1Tracker
import app.registration.tracking.RegPage1TrackingPayload
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class RegPageTracker : RegPage1Tracker {

    private val eventName = "SnowplowRegPage1Trackin"
    private val schemaUrl = "iglu:com.example/reg_page_tracking/jsonschema/2-0-0"

    private fun sendEvent(map: Map<String, Any>, skip: Boolean = false) {
        if (skip) return
        // A missing memberlogin passes null to the tracker; a non-String value makes the cast
        // throw.
        map["memberlogin"].also {
            createTracker(TrackingHelper.getAppilicationContext(), it as String?).apply {
                track(
                    SelfDescribing.builder()
                        .eventData(
                            SelfDescribingJson(schemaUrl, map)
                        ).build()
                )
            }
        }
    }

    override fun send(payload: RegPage1TrackingPayload) {
        // The whole payload map, memberlogin included, becomes the event data.
        sendEvent(payload.toMap())
    }
}
