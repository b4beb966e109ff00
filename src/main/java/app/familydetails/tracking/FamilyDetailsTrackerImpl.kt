/*
 * Builds a flat event map from a request plus base device and login data, logs it, and passes it
 * to the result callback with a fixed schema URI. Any exception is logged with its stack trace and
 * not rethrown.
 */
package app.familydetails.tracking

import app.callbacks.ResultCallback
import app.logging2.Logger2
import app.tracking9.SnowplowBaseTrackingData

class FamilyDetailsTrackerImpl(
    private val snowplowBaseTrackingData: () -> SnowplowBaseTrackingData,
    private val tracker: ResultCallback,
    private val logger: Logger2
) : FamilyDetailsTracker {

    override fun track(requestDTO: FamilyDetailsTracker.RequestDTO) {
        try {
            // Only a FamilyStatus event gives a value; for any other event the safe cast yields
            // null, so the map has no value entry.
            val data = FamilyDetailsTrackingPayload(
                eventName = requestDTO.event.name,
                referrer = requestDTO.referrer.referrerName,
                value = (requestDTO.event as? PageTwoEvent.FamilyStatus)?.status
            ).toEventMap(snowplowBaseTrackingData())

            logger.log(eventName, data)
            tracker.onResponse(data, schemaUri)
        } catch (e: Exception) {
            logger.log(eventName, e.stackTraceToString())
            e.printStackTrace()
        }
    }

    private val eventName = "FamilyDetailsTracking"
    private val schemaUri = "iglu:com.zalvara/revamp_family_details_android/jsonschema/1-0-0"
}
