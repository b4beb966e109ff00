package app.family.di

import android.content.Context
import android.os.Build
import app.callbacks.ResultCallback
import app.device.DeviceConstants
import app.payment.flow.PaymentFlowState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.payments.tracking.PPEventType
import javax.inject.Inject

/**
 * Handles the tracking of load times for payment screens.
 * Calculates the duration between an EventStart and the next event of any other type and dispatches the payload.
 *
 * @param tracker The callback to dispatch the final tracking payload.
 * @param paymentPreference The payment preference for the currently active flow, providing session-specific data.
 */
internal class PaymentLoadTimeTracker @Inject constructor(
    private val tracker: ResultCallback,
    private val deviceConstants: DeviceConstants,
    private val paymentPreference: PaymentFlowState,
    private val context: Context
) {
    /**
     * Zero means no measurement is open. An end event that arrives while this is zero sends
     * nothing.
     */
    private var lastStartTime: Long = 0L
    private val schema = "iglu:com.zalvara/zalvara_payment_product_tracking/jsonschema/3-0-0"

    /**
     * Processes a payment screen event to track load time.
     *
     * @param eventType The type of event; EventStart starts the measurement, any other type ends it.
     */
    fun trackEvent(eventType: PPEventType) {
        // Any exception, including one thrown while building or sending the payload, is reported
        // to Crashlytics and swallowed. The reset below is then skipped, so the start time stays
        // set.
        try {
            val now = System.currentTimeMillis()

            // A second EventStart before any end event overwrites the first. For example, starts
            // at 1000 and 1500 followed by an end at 2300 send 800.
            when (eventType) {
                PPEventType.EventStart -> {
                    // Start of the load time measurement
                    lastStartTime = now
                }

                else -> {
                    // Any other event signals the end of the load time measurement
                    if (lastStartTime != 0L) {
                        val duration = now - lastStartTime
                        sendLoadTime(duration)

                        // Reset the timer immediately after calculating and sending the duration
                        lastStartTime = 0L
                    }
                }
            }
        } catch (e: Exception) {
            // Report any exception instead of propagating it.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Builds and dispatches the final payload via the callback.
     *
     * @param duration The calculated load time in milliseconds.
     */
    private fun sendLoadTime(duration: Long) {
        val payload = mapOf(
            "session_id" to paymentPreference.paymentSessionId,
            "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "device_os" to "${Build.VERSION.SDK_INT}",
            "app_version" to deviceConstants.appVersionName,
            "memberlogin" to paymentPreference.memberLogin,
            "connection_type" to NetworkTypeResolver.getNetworkType(
                context
            ),
            "duration_ms" to duration, // Load time in milliseconds
        )
        "PP2LoadTimeTracking $payload"
        // Uses the same schema as product swipe and action events.
        tracker.onResponse(payload, schema)
    }

    companion object
}
