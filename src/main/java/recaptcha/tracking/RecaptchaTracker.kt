/*
 * Turns a reCAPTCHA tracking request into a flat key-value payload, logs it, and passes it with a
 * fixed schema URI to the injected callback. Any exception along the way is logged and printed,
 * not rethrown, so tracking failures never reach the caller.
 */
package recaptcha.tracking

import app.callbacks.ResultCallback
import app.logging2.Logger2
import app.tracking9.SnowplowBaseTrackingData
import recaptcha.tracking.RecaptchaTracking.TrackingRequest
import javax.inject.Inject

class RecaptchaTracker @Inject constructor(
    private val snowplowBaseTrackingData: () -> SnowplowBaseTrackingData,
    private val tracker: ResultCallback,
    private val logger: Logger2
) : RecaptchaTracking {

    private val logTag = "RecaptchaTracking"
    private val schemaUri = "iglu:example.acme/recaptcha/jsonschema/2-0-0"

    override fun track(requestDTO: TrackingRequest) {
        try {
            // The base data provider is invoked on every call, not once at construction.
            val payload = RecaptchaTrackingPayload(
                event = requestDTO.event.value,
                action = requestDTO.action,
                failedReason = requestDTO.failedReason
            ).toMap(snowplowBaseTrackingData.invoke())
            logger.log(logTag, payload)
            tracker.onResponse(payload, schemaUri)
        } catch (e: Exception) {
            logger.log(logTag, e.stackTraceToString())
            e.printStackTrace()
        }
    }
}
