/*
 * Measures how long each payment screen stays open and reports that duration as a tracking event.
 * onPaymentEvent stores a start timestamp in the shared screenTimes list on EventStart. On
 * EventEnd or GatewayEndEvent it finds the newest entry with the same page code, replaces it with
 * the elapsed time and calls logScreenTime. logScreenTime adds screen and gateway details to a
 * base payload from PpTrackingPayloadGenerator and sends it with the schema string to
 * ResultCallback. An end with no matching entry, or whose entry has a zero start, is dropped.
 */
package app.family.di

import app.callbacks.ResultCallback
import com.zalvara.payments.tracking.PPEventType
import javax.inject.Inject

class ScreenTimeLogger @Inject constructor(
    private val tracker: ResultCallback,
    private val payloadGenerator: PpTrackingPayloadGenerator
) {

    /**
     * This class never removes entries, so an ended screen stays in the list holding its duration.
     */
    val screenTimes = mutableListOf<TrackingData>()
    private val schemaUrl = "iglu:com.zalvara/zalvara_pp_screen_time_funnel/jsonschema/5-0-0"

    fun logScreenTime(event: TrackingData, paymentSource: String) {
        // Keys are written after the base map is built, so they overwrite any same-named keys the
        // generator put there.
        val base = payloadGenerator.buildBasePayload(paymentSource)

        base["event"] = "payment_screen_time"
        base["screen_time"] = event.deltaTime
        base["screen_name"] = event.eventName.screenName
        // Gateway details are added only for PaymentGateway screens and only when non-empty, so an
        // empty value leaves its key absent.
        if (event.eventName is PaymentScreen.PaymentGateway) {
            val paymentScreen = event.eventName as PaymentScreen.PaymentGateway
            if (paymentScreen.bankName.isNotEmpty()) {
                base["bank_name"] = paymentScreen.bankName
            }
            if (paymentScreen.gateway.isNotEmpty()) {
                base["gateway"] = paymentScreen.gateway
            }
            if (paymentScreen.paymentMode.isNotEmpty()) {
                base["payment_mode"] = paymentScreen.paymentMode
            }
        }
        tracker.onResponse(base, schemaUrl)
    }

    fun onPaymentEvent(event: PaymentTrackingEvent, paymentSource: String) {
        // One timestamp serves every branch, and duration is now minus the stored start; for
        // example, start 10000 and end 10450 give 450 ms.
        val currentTime = System.currentTimeMillis()
        when (event.eventType) {
            PPEventType.EventStart -> {
                screenTimes.add(TrackingData(event.screen, currentTime))
            }

            PPEventType.EventEnd -> {
                // indexOfLast matches the most recent entry for this page code, so repeated starts
                // of one page are closed newest first.
                val index = screenTimes.indexOfLast { it.eventName.pageCode == event.screen.pageCode }
                if (index != -1) {
                    val screenTrackingData = screenTimes[index]
                    if (screenTrackingData.startTime != 0L) {
                        val start = screenTrackingData.startTime
                        // The replacement keeps the default startTime of 0, so a second EventEnd
                        // for the same page finds this entry but skips it, and the duration is
                        // reported once.
                        val updatedTracking = TrackingData(
                            eventName = event.screen,
                            deltaTime = currentTime - start
                        )
                        screenTimes[index] = updatedTracking

                        // Durations of 200 ms or less are stored but not sent; 201 ms and above
                        // are logged.
                        if (updatedTracking.deltaTime > 200) {
                            logScreenTime(updatedTracking, paymentSource = paymentSource)
                        }
                    }
                }
            }

            PPEventType.GatewayEndEvent -> {
                val index = screenTimes.indexOfLast { it.eventName.pageCode == event.screen.pageCode }
                if (index != -1) {
                    val screenTrackingData = screenTimes[index]
                    if (screenTrackingData.startTime != 0L) {
                        val start = screenTrackingData.startTime
                        // Unlike EventEnd, copy keeps the original startTime, so a later
                        // GatewayEndEvent for this page is timed again from the same start, and no
                        // 200 ms threshold applies.
                        val updatedTracking = screenTimes[index].copy(
                            deltaTime = currentTime - start
                        )
                        screenTimes[index] = updatedTracking
                        logScreenTime(updatedTracking, paymentSource = paymentSource)
                    }
                }
            }

            else -> Unit // Ignore other events
        }
    }
}
