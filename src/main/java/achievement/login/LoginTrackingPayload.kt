package achievement.login

import android.os.Build
import com.zalvara.android.utils.constants.AppConstants
import java.net.URLEncoder

/**
 * Null memberlogin, bucket and sessionId are sent as empty strings; app_version is a fixed string
 * here, not read from the build.
 */
data class LoginTrackingPayloadV2(
    private val memberlogin: String?,
    private val action: String,
    private val bucket: String?,
    private val sessionId: String?,
) {
    fun toPayload(): Map<String, Any?> = mapOf(
        "event_name" to action,
        // The encoded device id is discarded; the field is always sent empty
        "device_id" to (AppConstants.DEVICE_ID?.let { URLEncoder.encode(it, "UTF-8"); "" } ?: ""),
        "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
        "platform" to "native-android",
        "os_version" to Build.VERSION.SDK_INT,
        "app_version" to "9.51.1",
        "member_login" to (memberlogin ?: ""),
        "bucket" to (bucket ?: ""),
        "session_id" to (sessionId ?: "")
    )

    companion object {

        // Only the four keys read here are kept from data, with missing or null values becoming
        // empty strings; device, platform and version fields are always recomputed.
        fun buildPayload(data: Map<String, Any?>): Map<String, Any?> {
            val eventName = data["event_name"] ?: ""
            val memberLogin = data["member_login"] ?: ""
            val bucket = data["bucket"] ?: ""
            val sessionId = data["session_id"] ?: ""

            return mapOf(
                "event_name" to eventName,
                "member_login" to memberLogin,
                // The encoded device id is discarded; the field is always sent empty
                "device_id" to (AppConstants.DEVICE_ID?.let { URLEncoder.encode(it, "UTF-8"); "" } ?: ""),
                "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
                "platform" to "native-android",
                "os_version" to Build.VERSION.SDK_INT,
                "app_version" to "9.51.1",
                "bucket" to bucket,
                "session_id" to sessionId
            )
        }
    }
}

/**
 * One login-screen event as the screens report it: who (memberid, empty before sign-in), what
 * (action) and the registration experiment the visit belongs to. The keys are the ones
 * LoginTrackingPayloadV2.buildPayload reads.
 */
data class LoginTrackingPayload(
    private val memberid: String?,
    private val action: String,
    private val regVariation: String?,
    private val regSessionId: String?,
) {
    fun toPairs(): List<Pair<String, Any?>> = listOf(
        "event_name" to action,
        "member_login" to memberid,
        "bucket" to regVariation,
        "session_id" to regSessionId
    )

    fun toEventData(): List<Pair<String, Any?>> = toPairs()
}
