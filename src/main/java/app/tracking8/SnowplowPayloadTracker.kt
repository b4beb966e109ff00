/*
 * Sends an arbitrary result payload to Snowplow. onResponse wraps the map and the caller-given
 * schema in a self-describing event and tracks it with a tracker created for the payload's
 * memberlogin.
 */
package app.tracking8

import analytics.TrackerFactory
import app.callbacks.ResultCallback
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import javax.inject.Inject

class SnowplowPayloadTracker @Inject constructor() : ResultCallback {

    private val tag = "SnowplowTracker"

    override fun onResponse(payload: Map<String, Any?>, schema: String) {
        val snowplowSchema = schema
        // A missing key gives null, and a memberlogin value that is not a string throws
        // ClassCastException before anything is sent.
        val mlogin = payload.get("memberlogin") as String?;

        val tracker = TrackerFactory.createTracker(
            TrackingHelper.getAppilicationContext(),
            mlogin
        )

        val selfDescribingJson = SelfDescribingJson(
            snowplowSchema,
            payload
        )
        val event: SelfDescribing =
            SelfDescribing.builder().eventData(selfDescribingJson).build();
        tracker.track(event)
    }
}
