/*
 * Runs UPI requests over a HyperServices session that it does not own. startProcessing turns a
 * request into a payload, starts the session through ensureInitiated and processes the payload.
 * Answers are read from the shared upiEvents flow, which the session's owner fills.
 * upiRequestPayload maps each request type to its payload, and upiEventOf maps a upiTxn result
 * back to a UPI event; JuspayUpiModeOfPaymentOld uses both as well.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk.features

import android.graphics.Bitmap
import com.zalvara.android.feature.payment.pp2_modes.PaymentProcessor
import com.zalvara.android.feature.payment.pp2_modes.UpiAppDetails
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.UPIDetails
import com.zalvara.android.feature.payment.pp2_modes.upi.UpiPayment
import `in`.juspay.services.HyperServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

/** UPI over the wrapper's Juspay session: requests go to [hyperServices], answers arrive on [upiEvents]. */
class JuspayUpiModeOfPayment(
    private val hyperServices: HyperServices,
    private val upiEvents: MutableSharedFlow<UpiPayment.UpiEvents>,
    private val ensureInitiated: () -> Unit
) : UpiPayment {
    /**
     * Collectors of the shared flow also receive its replayed latest event.
     */
    override val event: Flow<UpiPayment.UpiEvents> = upiEvents

    /**
     * The replay cache holds the last emitted event; before any emission, Initialized is reported.
     */
    override val latestState: UpiPayment.UpiEvents
        get() = upiEvents.replayCache.lastOrNull() ?: UpiPayment.UpiEvents.Initialized

    override fun startProcessing(requestDTO: PaymentProcessor.RequestDTO) {
        // Intent redirection returns without any event, unlike a null payload, which is reported
        // as a failure.
        if (requestDTO is PaymentProcessor.RequestDTO.ProcessRedirectionForIntent) return
        val payload = upiRequestPayload(requestDTO)
        // A request with no payload is reported as a failure with an empty status.
        if (payload == null) upiEvents.tryEmit(UpiPayment.UpiEvents.PaymentFailed("")) else {
            ensureInitiated()
            hyperServices.process(payload)
        }
    }

    override fun onBackPress(): Boolean = hyperServices.onBackPressed()
}

/** The Juspay payload of a UPI request; null for a request that sends none. */
internal fun upiRequestPayload(requestDTO: PaymentProcessor.RequestDTO): JSONObject? = when (requestDTO) {
    is PaymentProcessor.RequestDTO.FetchInstalledUpiApps -> generateUpiMandateAppsPayload(requestDTO.cartId)
    is PaymentProcessor.RequestDTO.StartUPIVpa -> generateUpiPayload(
        requestDTO.paymentResponse, UPIDetails(vpaAddress = requestDTO.vpa, isMandate = requestDTO.isMandate), requestDTO.cartId
    )
    is PaymentProcessor.RequestDTO.StartUPIIntent -> generateUpiPayload(
        requestDTO.paymentResponse, UPIDetails(appPackage = requestDTO.packageName, isMandate = requestDTO.isMandate), requestDTO.cartId
    )
    is PaymentProcessor.RequestDTO.ProcessRedirectionForIntent -> null
}

/** Reads a Juspay upiTxn process_result as a UPI event. */
internal fun upiEventOf(event: JSONObject): UpiPayment.UpiEvents {
    val payload = event.optJSONObject("payload")
    val inner = payload?.optJSONObject("payload")
    // A list of available apps without an error becomes an installed-apps event, before any status
    // check.
    val apps = inner?.optJSONArray("availableApps")
    if (apps != null && !event.optBoolean("error")) {
        // The caller puts each app's own icon in place of this blank one.
        val blank = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        return UpiPayment.UpiEvents.InstalledUPIApps((0 until apps.length()).mapNotNull { i ->
            apps.optJSONObject(i)?.let {
                UpiAppDetails(it.optString("packageName"), it.optString("appName"), blank, it.optBoolean("supportsMandate"))
            }
        })
    }
    // The inner status wins unless it is empty: an empty inner status with an outer "charged"
    // gives "charged". The order id is read the same way.
    val status = inner?.optString("status")?.takeIf { it.isNotEmpty() } ?: payload?.optString("status").orEmpty()
    val orderId = inner?.optString("orderId")?.takeIf { it.isNotEmpty() } ?: payload?.optString("orderId").orEmpty()
    // Order matters: "charged" with an error falls through to failure, while pending_vbv or
    // authorizing is reported as awaited even with an error.
    return when {
        status == "charged" && !event.optBoolean("error") -> UpiPayment.UpiEvents.PaymentSuccess(orderId)
        status == "pending_vbv" || status == "authorizing" -> UpiPayment.UpiEvents.PaymentAwaited(status, orderId)
        // An error with any other status is a failure, and no error with an unknown status is
        // UnknownError.
        event.optBoolean("error") -> UpiPayment.UpiEvents.PaymentFailed(status)
        else -> UpiPayment.UpiEvents.UnknownError(status)
    }
}
