/*
 * Builds flat string maps that describe a payment funnel page view, combining the source, currency
 * and identifiers passed per call with session values from PaymentFlowState and device details.
 * The tracking ID is read from the flow state once, on the first payload, and this instance reuses
 * it after that without synchronisation. buildScreenPayload picks a page name and which
 * identifiers to keep. buildPayload then assembles the map and looks up the device's IPv4 address
 * on each call.
 */
package app.family.di

import android.os.Build
import app.extensions.toYesNo
import app.payment.flow.PaymentFlowState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import javax.inject.Inject

/**
 * Payload generator for the payment funnel screen events.
 * Provides common constants and data required for tracking payment screens.
 *
 * @param paymentPreference The single source of truth for payment flow data.
 */
class PpPayloadGenerator @Inject constructor(
    private val paymentPreference: PaymentFlowState,
) {

    // The tracking ID is lazily derived from the local, non-null paymentPreference parameter.
    private val trackingId by lazy(LazyThreadSafetyMode.NONE) { paymentPreference.paymentTrackingId }


    /**
     * Only PP1PageSoa, PP2Page, PTPPageSoa and ThankYouPage produce a map; every other screen,
     * such as PP1Page or a PaymentGateway, returns null.
     */
    fun buildScreenPayload(
        ppScreenName: PaymentScreen,
        paymentSource: String,
        priceCurrency: String,
        cartId: String = "",
        orderId: String = "",
    ): Map<String, String>? {
        return when (ppScreenName) {
            // PP1 drops any cartId and orderId it is given and sends both as empty strings.
            PaymentScreen.PP1PageSoa -> buildPayload(
                trackingId,
                "",
                "",
                paymentSource,
                priceCurrency,
                "PP1"
            )

            PaymentScreen.PP2Page -> buildPayload(
                trackingId,
                cartId,
                "",
                paymentSource,
                priceCurrency,
                "PP2"
            )

            PaymentScreen.PTPPageSoa -> buildPayload(
                trackingId,
                cartId,
                "",
                paymentSource,
                priceCurrency,
                "PTP"
            )

            // Only the thank-you page forwards orderId; PP2 and PTP forward cartId but send an
            // empty order_id.
            PaymentScreen.ThankYouPage -> buildPayload(
                trackingId,
                cartId,
                orderId,
                paymentSource,
                priceCurrency,
                "ThankYou"
            )

            else -> null
        }
    }

    private fun buildPayload(
        tid: String,
        cartId: String,
        orderId: String,
        paymentSource: String,
        priceCurrency: String,
        pageName: String
    ): Map<String, String> {
        // mem_renew is the toYesNo form of whether paymentOrderId equals the literal string
        // "true".
        return mutableMapOf<String, String>(
            "tracking_id" to tid,
            "member_login" to paymentPreference.memberLogin,
            "platform" to "native-android",
            "source" to paymentSource,
            "ip" to localIpAddress(),
            "cart_id" to cartId,
            "order_id" to orderId,
            "device_info" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "pricecurrency" to priceCurrency,
            "mem_renew" to ("true" == paymentPreference.paymentOrderId).toYesNo(),
            "pagename" to pageName,
        )
    }

    /**
     * Returns the first non-loopback IPv4 address found, taking interfaces in enumeration order;
     * returns an empty string when no interface has one or the lookup throws.
     */
    private fun localIpAddress(): String {
        var ip = ""
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            if (networkInterfaces != null) {
                val interfaces: List<NetworkInterface?> = Collections.list(networkInterfaces)
                for (intf in interfaces) {
                    val inetAddresses = intf?.getInetAddresses() ?: continue
                    val addrs: List<InetAddress> = Collections.list(inetAddresses)
                    val addr = addrs.firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
                    if (addr != null) {
                        ip = addr.hostAddress
                        break
                    }
                }
            }
        } catch (ex: Exception) {
            // Failures are reported to Crashlytics, and the payload still gets the empty string.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return ip
    }
}
