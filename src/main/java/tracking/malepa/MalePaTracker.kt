package tracking.malepa

import app.callbacks.ResultCallback
import app.logging2.Logger2
import app.tracking9.SnowplowBaseTrackingData

class MalePaTracker(
    private val snowplowBaseTrackingData: () -> SnowplowBaseTrackingData,
    private val tracker: ResultCallback,
    private val logger: Logger2,
    private val deviceId: String,
) : TrackingEvent {

    private val eventName = "MalePaTracking"
    private val schemaUrl =
        "iglu:com.example/male_pa_tracking_android/jsonschema/1-0-0"

    override fun track(requestDTO: TrackingEvent.RequestDTO) {
        try {
            val payload =
                MalePaTrackingPayload(
                    event = requestDTO.event.name,
                    source = requestDTO.source.name,
                    deviceId = deviceId)
                    .buildPayload(snowplowBaseTrackingData.invoke())

            logger.log(eventName, payload)
            tracker.onResponse(payload, schemaUrl)
        } catch (e: Exception) {
            logger.log(eventName, e.stackTraceToString())
            e.printStackTrace()
        }
    }
}
