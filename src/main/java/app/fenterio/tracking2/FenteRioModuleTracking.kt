/*
 * Builds a payload from a request's name, id and referrer value, merges it with base tracking
 * data, and passes the map to the result callback under the schema's name. fenteRioSchema must be
 * assigned before trackEvent is called. Any exception, including reading the schema before it is
 * set, is reported to Crashlytics and not rethrown.
 */
package app.fenterio.tracking2

import app.callbacks.ResultCallback
import app.tracking9.SnowplowBaseTrackingData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Provider

/**
 *
 * The Module to track the live events.
 *
 *
 * */

internal class FenteRioModuleTracking constructor(
    private val tracker: ResultCallback,
    private val baseTrackingData: Provider<SnowplowBaseTrackingData>
) {
    companion object {
        private const val TAG = "FenteRioModuleTracking"
    }
    lateinit var fenteRioSchema: TrackingSchema
    fun trackEvent(
        requestDTO: TrackingRequestDto
    ) {
        try {
            val referrer = requestDTO.referrer?.value
            val fenteRioTrackingPayload =
                FenteRioTrackingPayload(
                    eventName = requestDTO.eventName,
                    eventId = requestDTO.eventId,
                    referrer = referrer
                )
            // The provider is read once per event, so each payload takes the base data current at
            // send time.
            val payload = fenteRioTrackingPayload.toMap(baseTrackingData.get())
            payload.toString()
            tracker.onResponse(payload, fenteRioSchema.name)
        } catch (exp: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exp)
            exp.stackTraceToString()
            exp.printStackTrace()
        }
    }

}
