/*
 * Runs UPI requests over a Juspay session of its own, which juspayInitializer creates the first
 * time a request needs one. It publishes the session's initiate result and each process result on
 * its own event flow. Payloads and events are built with upiRequestPayload and upiEventOf, as in
 * JuspayUpiModeOfPayment. cleanUp terminates and drops the session, so the next request starts a
 * fresh one.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk.features

import com.zalvara.android.feature.payment.pp2_modes.PaymentProcessor
import com.zalvara.android.feature.payment.pp2_modes.upi.UpiPayment
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.juspay.services.HyperServices
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

/** UPI over a Juspay session of its own, started by [juspayInitializer] on the first request. */
class JuspayUpiModeOfPaymentOld(private val juspayInitializer: JuspayInitializer) : UpiPayment {
    /**
     * Replays one event and buffers eight more, dropping the oldest when full, so tryEmit from the
     * callback always succeeds.
     */
    private val events = MutableSharedFlow<UpiPayment.UpiEvents>(1, 8, BufferOverflow.DROP_OLDEST)
    /**
     * Null until the first request with a payload, and again after cleanUp.
     */
    private var hyperServices: HyperServices? = null

    private val callback = object : HyperPaymentsCallbackAdapter() {
        override fun onEvent(event: JSONObject, handler: JuspayResponseHandler) {
            when (event.optString("event")) {
                "initiate_result" -> events.tryEmit(UpiPayment.UpiEvents.Initialized)
                "process_result" -> events.tryEmit(upiEventOf(event))
            }
        }
    }

    override val event: Flow<UpiPayment.UpiEvents> = events

    override val latestState: UpiPayment.UpiEvents
        get() = events.replayCache.lastOrNull() ?: UpiPayment.UpiEvents.Initialized

    override fun startProcessing(requestDTO: PaymentProcessor.RequestDTO) {
        if (requestDTO is PaymentProcessor.RequestDTO.ProcessRedirectionForIntent) return
        val payload = upiRequestPayload(requestDTO)
        if (payload == null) {
            events.tryEmit(UpiPayment.UpiEvents.PaymentFailed(""))
            return
        }
        // Reuses the held session only while it is initialised; otherwise it asks the initializer
        // for a new one wired to callback.
        val services = hyperServices?.takeIf { it.isInitialised() } ?: juspayInitializer.initiateJusPay(callback)
        hyperServices = services
        services.process(payload)
    }

    /**
     * Without a session, back press is not consumed.
     */
    override fun onBackPress(): Boolean = hyperServices?.onBackPressed() ?: false

    override fun cleanUp() {
        hyperServices?.terminate()
        hyperServices = null
    }
}
