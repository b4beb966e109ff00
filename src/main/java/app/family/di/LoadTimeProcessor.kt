/*
 * Measures how long payment screens take to load. A start event records the current time for a
 * screen, and a matching end event replaces that record with the elapsed milliseconds. The
 * completed record is then sent to the tracker under a fixed schema, together with a base payload
 * for the payment source. The public mutable events list is only added to or overwritten here,
 * never cleared, so it grows with each start.
 */
package app.family.di

import app.callbacks.ResultCallback
import com.zalvara.payments.tracking.PPEventType
import javax.inject.Inject

class LoadTimeProcessor @Inject constructor(
    private val tracker: ResultCallback,
    private val payloadGenerator: PpTrackingPayloadGenerator
) {
    val events: MutableList<TrackingData> = mutableListOf()
    fun onEvent(event: PaymentTrackingEvent, paymentSource: String) {
        val currentTime = System.currentTimeMillis()
        when (event.eventType) {
            PPEventType.EventStart -> {
                val trackingData = TrackingData(
                    event.screen, currentTime
                )
                events.add(trackingData)
            }

            PPEventType.EventEnd -> {
                // Takes the last entry whose pageCode matches; an end event with no matching entry
                // is ignored.
                val trackedEventIndex = events.indexOfLast {
                    it.eventName.pageCode == event.screen.pageCode
                }
                if (trackedEventIndex != -1) {
                    val trackingEvent = events[trackedEventIndex]
                    // An entry with a start time of zero is skipped without logging.
                    if (trackingEvent.startTime == 0L) return

                    val completedTrackingEvent = TrackingData(
                        event.screen, deltaTime = currentTime - trackingEvent.startTime
                    )

                    events[trackedEventIndex] = completedTrackingEvent
                    logLoadTime(completedTrackingEvent, paymentSource)
                }
            }

            else -> {}
        }
    }

    fun logLoadTime(event: TrackingData, paymentSource: String) {
        val payload = payloadGenerator.buildBasePayload(paymentSource)
        payload["event"] = "payment_load_time"
        payload["screen_name"] = event.eventName.screenName
        payload["screen_time"] = event.deltaTime

        "LoadTimeLoggerDelegate $payload"

        tracker.onResponse(payload, schemaUrl)
    }

    private val schemaUrl: String
        get() {
            return "iglu:example.appvendor/app_pp_screen_time_funnel/jsonschema/5-0-0"
        }

    companion object
}
