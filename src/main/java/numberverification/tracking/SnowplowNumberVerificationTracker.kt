/*
 * Tracks number-verification events by building a payload from the event name and base data,
 * logging it, then passing it with a fixed schema URI to the ResultCallback.
 */
package numberverification.tracking

import com.zalvara.kmm.members.number_verification.presentation.tracking.NumberVerificationTrackingEvent
import app.callbacks.ResultCallback
import app.logging2.Logger2
import app.tracking9.SnowplowBaseTrackingData
import javax.inject.Inject

class SnowplowNumberVerificationTracker @Inject constructor(
    private val snowplowBaseTrackingData: () -> SnowplowBaseTrackingData,
    private val tracker: ResultCallback,
    private val logger: Logger2,
) : NumberVerificationTracker {

    private val trackerName = "NumberVerificationTracking"
    private val schemaUri = "iglu:com.zalvara/number_verification_screen/jsonschema/1-0-0"

    override fun track(event: NumberVerificationTrackingEvent) {
        try {
            // The base data comes from the provider on every call, so each event reads the values
            // current at that moment.
            val payload = NumberVerificationTrackingPayload(event.name).buildPayload(snowplowBaseTrackingData())
            logger.log(trackerName, payload)

            tracker.onResponse(payload, schemaUri)
        } catch (e: Exception) {
            logger.log(trackerName, e.stackTraceToString())

            e.printStackTrace()
        }
    }
}
