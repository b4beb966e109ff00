/*
 * Turns a RequestDTO into a payload map merged with base device and app data, logs it, and passes
 * it with a fixed schema URI to the ResultCallback. Base data comes from a function, so it is
 * fetched again on each track call. Any exception from building or sending is caught and logged,
 * so track never throws it to the caller.
 */
package app.tracking.fenterio

import app.callbacks.ResultCallback
import app.logging2.Logger2
import app.tracking9.SnowplowBaseTrackingData
import javax.inject.Inject

class FenteRioTrackerImpl @Inject constructor(
    private val snowplowBaseTrackingData: () -> SnowplowBaseTrackingData,
    private val tracker: ResultCallback,
    private val logger: Logger2
) : FenteRioTracker {

    private val tag = "FenteRioTracking"
    private val schemaUrl = "iglu:com.zalvara/zalvara_live_click_tracking/jsonschema/2-0-0"

    override fun track(requestDTO: FenteRioTracker.RequestDTO) {
        try {
            val tracking = FenteRioTrackingPayload(
                eventName = requestDTO.eventName.value,
                eventId = requestDTO.eventId,
                state = requestDTO.state,
                referrer = requestDTO.referrer?.referrerName
            )
                .toMap(snowplowBaseTrackingData())
            logger.log(tag, tracking)
            tracker.onResponse(tracking, schemaUrl)
        } catch (e: Exception) {
            logger.log(tag, e.stackTraceToString())
            e.printStackTrace()
        }
    }
}
