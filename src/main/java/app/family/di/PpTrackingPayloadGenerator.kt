/*
 * Assembles the session, device, app and network fields shared by product tracking payloads,
 * taking only the payment source from the caller.
 */
package app.family.di

import android.content.Context
import android.os.Build
import app.device.DeviceConstants
import app.payment.flow.PaymentFlowState
import javax.inject.Inject

class PpTrackingPayloadGenerator @Inject constructor(
    private val context: Context,
    private val paymentPreference: PaymentFlowState,
    private val deviceConstants: DeviceConstants
) {

    /**
     * Builds a common base payload for tracking events.
     */
    fun buildBasePayload(paymentSource: String): MutableMap<String, Any?> {
        // Build the payload, ensuring null values are excluded.
        val basePayload = mapOf(
            "session_id" to paymentPreference.paymentSessionId,
            "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "device_os" to "${Build.VERSION.SDK_INT}",
            "app_version" to deviceConstants.appVersionName,
            "app_flavor" to deviceConstants.appFlavor,
            "platform" to "android",
            "payment_source" to paymentSource,
            "memberlogin" to paymentPreference.memberLogin,
            "connection_type" to NetworkTypeResolver.getNetworkType(
                context
            ),
        ).filterValues { it != null } as MutableMap<String, Any?>

        // Entries whose value is null are dropped, so a null appFlavor, for example, leaves no
        // app_flavor key. The map is returned mutable so callers can add event-specific fields.
        return basePayload
    }
}
